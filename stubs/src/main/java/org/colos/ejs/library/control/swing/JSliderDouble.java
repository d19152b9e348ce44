/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A JSlider over a range of doubles, in a thousand steps. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0.0;
  private double maximum = 1.0;

  public JSliderDouble() { super(0, STEPS, 0); }

  void setDoubleRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }
}
