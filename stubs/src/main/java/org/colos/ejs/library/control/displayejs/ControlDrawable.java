/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element drawn in its parent drawing panel. */
public abstract class ControlDrawable extends ControlElement {

  protected void setValue(String property, Object value) {
    InteractiveElement element = (InteractiveElement) getObject();
    if (property.equals("x")) element.x = toDouble(value);
    else if (property.equals("y")) element.y = toDouble(value);
    else if (property.equals("sizex")) element.sizex = toDouble(value);
    else if (property.equals("sizey")) element.sizey = toDouble(value);
    else if (property.equals("visible")) element.visible = toBoolean(value);
    else if (property.equals("color")) element.color = toColor(value);
  }
}
