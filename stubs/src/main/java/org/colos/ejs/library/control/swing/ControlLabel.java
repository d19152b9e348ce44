/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** A JLabel; "alignment" is LEFT, CENTER or RIGHT. */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void setValue(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else if (property.equals("alignment")) {
      String alignment = value.toString().trim().toUpperCase();
      label.setHorizontalAlignment(alignment.equals("RIGHT") ? SwingConstants.RIGHT
        : alignment.equals("CENTER") ? SwingConstants.CENTER : SwingConstants.LEFT);
    }
    else super.setValue(property, value);
  }
}
