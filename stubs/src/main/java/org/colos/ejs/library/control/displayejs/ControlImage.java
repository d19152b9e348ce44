/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/** An image found through ResourceLoader's search path. */
public class ControlImage extends ControlDrawable {
  private final InteractiveImage image = new InteractiveImage();

  public Object getObject() { return image; }

  protected void setValue(String property, Object value) {
    if (property.equals("image")) image.image = ResourceLoader.getImage(value.toString());
    else super.setValue(property, value);
  }
}
