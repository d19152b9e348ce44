/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A JSliderDouble bound to its "variable": moving the knob writes the variable, and pressing it
 * runs the "pressaction".
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private boolean settingValue = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (settingValue) return;
      value = slider.getDoubleValue();
      variableChanged(value);
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { userAction("pressaction"); }
    });
  }

  public Object getObject() { return slider; }

  protected void setValue(String property, Object newValue) {
    if (property.equals("variable")) value = toDouble(newValue);
    else if (property.equals("minimum")) minimum = toDouble(newValue);
    else if (property.equals("maximum")) maximum = toDouble(newValue);
    else {
      super.setValue(property, newValue);
      return;
    }
    settingValue = true;
    slider.setDoubleRange(minimum, maximum);
    slider.setDoubleValue(value);
    settingValue = false;
  }
}
