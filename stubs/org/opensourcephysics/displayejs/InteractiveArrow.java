// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveArrow: a line from (x, y) to
// (x + sizex * scalex, y + sizey * scaley), with a head unless its style is SEGMENT.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public static final int ARROW = 0, SEGMENT = 1;
  public double scalex = 1, scaley = 1;
  public int style = ARROW;

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    double x0 = _panel.xToPix(x), y0 = _panel.yToPix(y);
    double x1 = _panel.xToPix(x + sizex * scalex), y1 = _panel.yToPix(y + sizey * scaley);
    _g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (style == SEGMENT) return;
    double angle = Math.atan2(y1 - y0, x1 - x0), head = Math.min(8, Math.hypot(x1 - x0, y1 - y0));
    for (int side = -1; side <= 1; side += 2) {
      _g.draw(new Line2D.Double(x1, y1, x1 - head * Math.cos(angle + side * 0.4), y1 - head * Math.sin(angle + side * 0.4)));
    }
  }
}
