// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlPanel: a panel of elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String _property, Object _value) {
    if ("layout".equals(_property)) panel.setLayout(layout(panel, (String) _value));
  }

  // Layouts "border", "hbox" and "grid:rows,cols,hgap,vgap"
  static LayoutManager layout(Container _container, String _layout) {
    if ("hbox".equals(_layout)) return new BoxLayout(_container, BoxLayout.X_AXIS);
    if (_layout.startsWith("grid:")) {
      String[] n = _layout.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
    }
    // Other names, such as vbox or flow, fall back to BorderLayout here; the EJS library supports
    // them.
    return new BorderLayout();
  }
}
