// Stand-in for the OSP class org.opensourcephysics.drawing2d.DrawingPanel2D: a panel that draws elements in
// world units within fixed bounds, and lets the mouse drag the enabled ones.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  public final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveElement grabbed;

  public DrawingPanel2D() {
    setBackground(java.awt.Color.white);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent _event) {
        grabbed = null;
        for (InteractiveElement element : elements) {
          if (element.enabled && element.isHit(DrawingPanel2D.this, _event.getX(), _event.getY())) {
            grabbed = element;
            break;
          }
        }
      }

      public void mouseDragged(MouseEvent _event) {
        if (grabbed != null) grabbed.dragTo(pixToX(_event.getX()), pixToY(_event.getY()));
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  // Pixels per world unit on each axis; square keeps one scale by widening the narrower range
  private double scaleX() { return square ? Math.min(getWidth() / (xmax - xmin), getHeight() / (ymax - ymin)) : getWidth() / (xmax - xmin); }
  private double scaleY() { return square ? scaleX() : getHeight() / (ymax - ymin); }

  public double xToPix(double _x) { return getWidth() / 2.0 + (_x - (xmin + xmax) / 2) * scaleX(); }
  public double yToPix(double _y) { return getHeight() / 2.0 - (_y - (ymin + ymax) / 2) * scaleY(); }
  public double pixToX(double _px) { return (xmin + xmax) / 2 + (_px - getWidth() / 2.0) / scaleX(); }
  public double pixToY(double _py) { return (ymin + ymax) / 2 - (_py - getHeight() / 2.0) / scaleY(); }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) {
      g.setColor(element.color);
      g.setStroke(new BasicStroke(element.stroke));
      element.draw(this, g);
    }
  }
}
