// Stand-in for the EJS library class org.colos.ejs.library.control.displayejs.ControlArrow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() { super(new InteractiveArrow()); }

  protected void set(String _property, Object _value) {
    InteractiveArrow arrow = (InteractiveArrow) element;
    switch (_property) {
      case "scalex": arrow.scalex = toDouble(_value); break;
      case "scaley": arrow.scaley = toDouble(_value); break;
      case "style": arrow.style = "SEGMENT".equals(_value) ? InteractiveArrow.SEGMENT : InteractiveArrow.ARROW; break;
      default: super.set(_property, _value);
    }
  }
}
