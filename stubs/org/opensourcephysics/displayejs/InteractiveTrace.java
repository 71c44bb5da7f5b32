// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveTrace: the points an element has
// passed through, at most maxpoints of them, joined by a line when connected.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public final List<double[]> points = new ArrayList<>();
  public int maxpoints = 100;
  public boolean norepeat, connected = true;

  public void addPoint(double _x, double _y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == _x && last[1] == _y) return;
    points.add(new double[] { _x, _y });
    while (points.size() > maxpoints) points.remove(0);
  }

  public void clear() { points.clear(); }

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      double px = _panel.xToPix(point[0]), py = _panel.yToPix(point[1]);
      if (!connected) _g.fill(new Ellipse2D.Double(px - 1, py - 1, 2, 2));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    _g.draw(path);
  }
}
