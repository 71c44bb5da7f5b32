// Stand-in for the EJS library class org.colos.ejs.library.control.EjsControl: the view engine.
// It keeps a table of named values, builds named elements, and runs the actions that they name.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public abstract class EjsControl implements View {
  private final Simulation simulation;
  final String replaceName;
  final Frame ownerFrame;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation _simulation, String _replaceName, Frame _ownerFrame) {
    simulation = _simulation;
    replaceName = _replaceName;
    ownerFrame = _ownerFrame;
  }

  public void setValue(String _name, double _value) { values.put(_name, _value); }
  public void setValue(String _name, int _value) { values.put(_name, _value); }
  public void setValue(String _name, boolean _value) { values.put(_name, _value); }
  public void setValue(String _name, String _value) { values.put(_name, _value); }
  public double getDouble(String _name) { return ((Number) values.get(_name)).doubleValue(); }
  public int getInt(String _name) { return ((Number) values.get(_name)).intValue(); }
  public boolean getBoolean(String _name) { return (Boolean) values.get(_name); }
  public String getString(String _name) { return (String) values.get(_name); }
  boolean hasValue(String _name) { return values.containsKey(_name); }
  Object getValue(String _name) { return values.get(_name); }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  public void addListener(String _variable, String _action) { listeners.put(_variable, _action); }
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
  public void setUserCodebase(URL _codebase) { userCodebase = _codebase; }
  public void addElementsMenuEntries() { } // no element menus here

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    _element.name = _name;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  // Listener action: the model's field takes the table's value
  public void apply(String _variable) { read(_variable); }

  // Second action of every element: the model's fixed relations run and the view refreshes
  public void updateAfterModelAction() {
    if (updateSimulation) simulation.update();
  }

  // The user changed a bound variable
  void userChanged(String _variable, Object _value) {
    values.put(_variable, _value);
    invoke(listeners.get(_variable));
  }

  // A variable name, or a call such as _model._method() or apply("x")
  Object evaluate(String _expression) {
    return _expression.contains("(") ? invoke(_expression) : values.get(_expression);
  }

  Object invoke(String _call) {
    if (_call == null) return null;
    int open = _call.indexOf('('), dot = _call.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(_call.substring(0, dot));
    String method = _call.substring(dot + 1, open);
    String argument = _call.substring(open + 1, _call.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(_call, exc);
    }
  }
}
