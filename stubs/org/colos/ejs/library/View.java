// Stand-in for the EJS library interface org.colos.ejs.library.View: what a simulation calls on its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void read();
  void read(String _variable);
  void propagateValues();
  void blockVariable(String _variable);
  void reset();
  void initialize();
  void update();
  ControlElement getElement(String _name);
}
