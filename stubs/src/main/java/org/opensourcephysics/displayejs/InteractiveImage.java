/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An image stretched to world size sizex by sizey, centred at x, y. */
public class InteractiveImage extends InteractiveElement {
  public Image image = null;

  public void draw(DrawingPanel2D panel, Graphics2D g2) {
    if (image == null) return;
    double width = sizex * panel.getXPixPerUnit(), height = sizey * panel.getYPixPerUnit();
    g2.drawImage(image, (int) Math.round(panel.xToPix(x) - width / 2), (int) Math.round(panel.yToPix(y) - height / 2),
      (int) Math.round(width), (int) Math.round(height), null);
  }
}
