// Stand-in for the common part of the OSP displayejs elements (org.opensourcephysics.displayejs): position,
// size, colour, line width, and the drag that moves an enabled element to the pointer.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean enabled;
  public Color color = Color.black;
  public float stroke = 1;
  public Runnable onDrag; // told when the mouse has moved the element

  public abstract void draw(DrawingPanel2D _panel, Graphics2D _g);

  // Whether the pointer is on the element: within a few pixels of its point
  public boolean isHit(DrawingPanel2D _panel, int _px, int _py) {
    return Math.hypot(_panel.xToPix(x) - _px, _panel.yToPix(y) - _py) <= 5;
  }

  public void dragTo(double _x, double _y) {
    x = _x;
    y = _y;
    if (onDrag != null) onDrag.run();
  }
}
