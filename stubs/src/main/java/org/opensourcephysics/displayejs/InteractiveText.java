/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text at x, y: starting at the point when west is set, else centred on it. */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font = null;
  public boolean west = false;

  public void draw(DrawingPanel2D panel, Graphics2D g2) {
    if (font != null) g2.setFont(font);
    FontMetrics metrics = g2.getFontMetrics();
    double px = panel.xToPix(x) - (west ? 0 : metrics.stringWidth(text) / 2.0);
    double py = panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0;
    g2.setColor(color);
    g2.drawString(text, (float) px, (float) py);
  }
}
