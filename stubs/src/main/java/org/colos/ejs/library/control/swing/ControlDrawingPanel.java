/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A DrawingPanel2D showing the region minimumX..maximumX by minimumY..maximumY. */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void addChild(ControlElement child, String position) {
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  protected void setValue(String property, Object value) {
    if (property.equals("minimumX")) panel.setMinimumX(toDouble(value));
    else if (property.equals("maximumX")) panel.setMaximumX(toDouble(value));
    else if (property.equals("minimumY")) panel.setMinimumY(toDouble(value));
    else if (property.equals("maximumY")) panel.setMaximumY(toDouble(value));
    else if (property.equals("square")) panel.setSquareAspect(toBoolean(value));
    else super.setValue(property, value);
  }

  protected void updateDone() { panel.repaint(); }
}
