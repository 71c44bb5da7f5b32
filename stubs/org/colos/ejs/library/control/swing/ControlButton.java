// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlButton: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> act("action"));
  }

  public Object getObject() { return button; }

  protected void set(String _property, Object _value) {
    if ("text".equals(_property)) button.setText(String.valueOf(_value));
    else if ("enabled".equals(_property)) button.setEnabled(toBoolean(_value));
  }
}
