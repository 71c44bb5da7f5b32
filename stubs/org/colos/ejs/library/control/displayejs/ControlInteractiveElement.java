// Stand-in for the common part of the EJS library's displayejs elements (org.colos.ejs.library.control.displayejs):
// the properties that every drawable takes, and the drag that writes its bound x and y back.
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement _element) {
    element = _element;
    element.onDrag = () -> {
      changed("x", element.x);
      changed("y", element.y);
      act("dragaction");
    };
  }

  public Object getObject() { return element; }

  protected void set(String _property, Object _value) {
    switch (_property) {
      case "x": element.x = toDouble(_value); break;
      case "y": element.y = toDouble(_value); break;
      case "sizex": element.sizex = toDouble(_value); break;
      case "sizey": element.sizey = toDouble(_value); break;
      case "enabled": element.enabled = toBoolean(_value); break;
      case "stroke": element.stroke = (float) toDouble(_value); break;
      case "color":
        try {
          element.color = (Color) Color.class.getField((String) _value).get(null);
        } catch (ReflectiveOperationException exc) { throw new IllegalArgumentException((String) _value, exc); }
        break;
    }
  }
}
