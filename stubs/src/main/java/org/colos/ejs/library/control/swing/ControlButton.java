/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

/** A JButton running its "action", then its second action, when pressed. */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(0, 0, 0, 0));
    button.addActionListener(event -> userAction("action"));
  }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.setValue(property, value);
  }
}
