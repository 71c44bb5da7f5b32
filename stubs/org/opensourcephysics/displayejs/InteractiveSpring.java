// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveSpring: a zigzag coil from (x, y)
// to (x + sizex, y + sizey) of half-width radius.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
  private static final int LOOPS = 10;
  public double radius = 0.1;

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    double length = Math.hypot(sizex, sizey), nx = -sizey / length * radius, ny = sizex / length * radius;
    int segments = 2 * LOOPS + 2;
    Path2D path = new Path2D.Double();
    path.moveTo(_panel.xToPix(x), _panel.yToPix(y));
    for (int i = 1; i <= segments; i++) {
      double side = i == segments ? 0 : (i % 2 == 1 ? 1 : -1), t = (double) i / segments;
      path.lineTo(_panel.xToPix(x + t * sizex + side * nx), _panel.yToPix(y + t * sizey + side * ny));
    }
    _g.draw(path);
  }
}
