// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlSlider: a slider bound to a variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.setting) return;
      slider.setDoubleValue(slider.positionValue());
      changed("variable", slider.value);
      act("dragaction");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String _property, Object _value) {
    switch (_property) {
      case "variable": slider.value = toDouble(_value); break;
      case "minimum": slider.minimum = toDouble(_value); break;
      case "maximum": slider.maximum = toDouble(_value); break;
      case "format": slider.format = new DecimalFormat((String) _value); break;
      case "ticks": slider.ticks = (int) toDouble(_value); break;
      case "closest": slider.closest = toBoolean(_value); break;
      case "enabled": slider.setEnabled(toBoolean(_value)); return;
      default: return;
    }
    slider.setDoubleValue(slider.value);
  }
}
