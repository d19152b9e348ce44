/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/** A JTextField showing its "variable" through the decimal pattern in "format". */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.00");
  private double value = 0.0;

  public Object getObject() { return field; }

  protected void setValue(String property, Object newValue) {
    if (property.equals("variable")) value = toDouble(newValue);
    else if (property.equals("format")) format = new DecimalFormat(newValue.toString());
    else if (property.equals("editable")) field.setEditable(toBoolean(newValue));
    else {
      super.setValue(property, newValue);
      return;
    }
    field.setText(format.format(value));
  }
}
