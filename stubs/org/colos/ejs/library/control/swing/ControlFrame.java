// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlFrame: a window of elements,
// a frame of its own, or a window owned by the frame that the view names for it.
package org.colos.ejs.library.control.swing;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private Window window;

  public Object getObject() {
    if (window == null) window = getOwnerFrame() != null ? new JDialog(getOwnerFrame()) : new JFrame();
    return window;
  }

  protected void set(String _property, Object _value) {
    Window window = (Window) getObject();
    String text = String.valueOf(_value);
    String[] pair = text.split(",");
    switch (_property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(text);
        else ((Dialog) window).setTitle(text);
        break;
      case "layout": window.setLayout(ControlPanel.layout(((RootPaneContainer) window).getContentPane(), text)); break;
      case "visible": window.setVisible(toBoolean(_value)); break;
      case "size": window.setSize(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "location": window.setLocation(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "exit": // closing the main window ends the program
        if (window instanceof JFrame && toBoolean(_value)) ((JFrame) window).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        break;
    }
  }
}
