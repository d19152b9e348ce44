/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() { return text; }

  protected void setValue(String property, Object value) {
    if (property.equals("text")) text.text = value.toString();
    else if (property.equals("font")) text.font = toFont(value);
    else if (property.equals("elementposition")) text.west = value.toString().trim().equalsIgnoreCase("WEST");
    else super.setValue(property, value);
  }
}
