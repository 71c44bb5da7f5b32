// Stand-in for the EJS library class org.colos.ejs.library.LauncherApplet: the applet that starts a model.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;
  private String captureName;

  // The frame that holds the applet, else null
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  // Remote capture (EJS remote labs) is not available here: the name is only kept
  public void captureWindow(Model _model, String _name) { captureName = _name; }

  // Public for page scripts
  public void _reset() { }
  public void _initialize() { }
}
