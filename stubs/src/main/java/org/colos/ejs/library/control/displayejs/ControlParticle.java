/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() { return particle; }

  protected void setValue(String property, Object value) {
    if (property.equals("angle")) particle.angle = toDouble(value);
    else if (property.equals("secondaryColor")) particle.secondaryColor = toColor(value);
    else super.setValue(property, value);
  }
}
