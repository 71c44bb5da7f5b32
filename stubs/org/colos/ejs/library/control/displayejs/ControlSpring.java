// Stand-in for the EJS library class org.colos.ejs.library.control.displayejs.ControlSpring.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlInteractiveElement {
  public ControlSpring() { super(new InteractiveSpring()); }

  protected void set(String _property, Object _value) {
    if ("radius".equals(_property)) ((InteractiveSpring) element).radius = toDouble(_value);
    else super.set(_property, _value);
  }
}
