// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlCheckBox: a check box bound to a variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      changed("variable", box.isSelected());
      act("action");
    });
  }

  public Object getObject() { return box; }

  protected void set(String _property, Object _value) {
    if ("text".equals(_property)) box.setText(String.valueOf(_value));
    else if ("variable".equals(_property)) box.setSelected(toBoolean(_value));
  }
}
