// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveParticle: a filled circle of
// sizex by sizey world units centred on (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public InteractiveParticle() { color = Color.blue; }

  private Ellipse2D shape(DrawingPanel2D _panel) {
    double left = _panel.xToPix(x - sizex / 2), top = _panel.yToPix(y + sizey / 2);
    return new Ellipse2D.Double(left, top, _panel.xToPix(x + sizex / 2) - left, _panel.yToPix(y - sizey / 2) - top);
  }

  public void draw(DrawingPanel2D _panel, Graphics2D _g) { _g.fill(shape(_panel)); }

  public boolean isHit(DrawingPanel2D _panel, int _px, int _py) { return shape(_panel).contains(_px, _py); }
}
