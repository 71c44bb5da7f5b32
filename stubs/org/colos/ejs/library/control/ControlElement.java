// Stand-in for the EJS library class org.colos.ejs.library.control.ControlElement: a named view element
// whose properties are literals, variables of the table or %expressions%, taken again at every update.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> properties = new LinkedHashMap<>();

  public abstract Object getObject();

  // Applies a property's value: a table value, or the literal text
  protected abstract void set(String _property, Object _value);

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    if ("parent".equals(_property)) control.getElement(_value).addChild(this);
    else set(_property, bound(_property, _value) ? resolve(_value) : _value);
    return this;
  }

  private boolean bound(String _property, String _value) {
    if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) return true;
    return !"text".equals(_property) && !"title".equals(_property) && control.hasValue(_value);
  }

  private Object resolve(String _value) {
    if (_value.startsWith("%")) return control.evaluate(_value.substring(1, _value.length() - 1));
    return control.getValue(_value);
  }

  protected void update() {
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      if (bound(entry.getKey(), entry.getValue())) set(entry.getKey(), resolve(entry.getValue()));
    }
  }

  protected void initialize() { }
  protected void reset() { }

  // Adds a child element's visual, at its position for a border layout
  protected void addChild(ControlElement _child) {
    Container container = (Container) getObject();
    String position = _child.properties.get("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container.add((Component) _child.getObject(), position);
    container.revalidate();
  }

  // The user changed the property: the variable it names takes the value
  protected void changed(String _property, Object _value) {
    String variable = properties.get(_property);
    if (control.hasValue(variable)) control.userChanged(variable, _value);
  }

  // Runs the action that the property names, then the second action
  protected void act(String _property) {
    control.invoke(properties.get(_property));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  // The owner frame for the window that replaces the main one, else null
  protected Frame getOwnerFrame() { return name.equals(control.replaceName) ? control.ownerFrame : null; }

  protected static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble((String) _value);
  }

  protected static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean((String) _value);
  }
}
