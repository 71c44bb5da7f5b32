// Stand-in for the EJS library class org.colos.ejs.library.control.swing.JSliderDouble: a slider of double values
// over minimum..maximum that shows its value in a titled border; with closest ticks, every position is a tick.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1, value;
  int ticks;
  boolean closest, setting;
  DecimalFormat format = new DecimalFormat("0.00");
  private final TitledBorder border = BorderFactory.createTitledBorder("");

  JSliderDouble() { setBorder(border); }

  // Shows a value without passing it on as a user's change
  void setDoubleValue(double _value) {
    value = _value;
    setting = true;
    setMaximum(closest && ticks > 1 ? ticks - 1 : 1000);
    setValue((int) Math.round((_value - minimum) / (maximum - minimum) * getMaximum()));
    setting = false;
    border.setTitle(format.format(_value));
    repaint();
  }

  // The value at the slider's position
  double positionValue() { return minimum + getValue() * (maximum - minimum) / getMaximum(); }
}
