// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlDrawingPanel: a 2D drawing panel
// with fixed world bounds that holds the drawable elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void set(String _property, Object _value) {
    switch (_property) {
      case "minimumX": panel.xmin = toDouble(_value); break;
      case "maximumX": panel.xmax = toDouble(_value); break;
      case "minimumY": panel.ymin = toDouble(_value); break;
      case "maximumY": panel.ymax = toDouble(_value); break;
      case "square": panel.square = toBoolean(_value); break;
    }
  }

  protected void addChild(ControlElement _child) { panel.elements.add((InteractiveElement) _child.getObject()); }

  protected void update() {
    super.update();
    panel.repaint();
  }
}
