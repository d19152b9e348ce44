/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An ellipse of world size sizex by sizey centred at x, y, turned by angle degrees; filled with
 * the secondary colour when there is one, else with the colour. It is never less than a pixel.
 */
public class InteractiveParticle extends InteractiveElement {
  public Color secondaryColor = null;
  public double angle = 0.0;

  public void draw(DrawingPanel2D panel, Graphics2D g2) {
    double width = Math.max(1.0, sizex * panel.getXPixPerUnit());
    double height = Math.max(1.0, sizey * panel.getYPixPerUnit());
    AffineTransform saved = g2.getTransform();
    g2.rotate(-Math.toRadians(angle), panel.xToPix(x), panel.yToPix(y));
    Ellipse2D shape = new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height);
    g2.setColor(secondaryColor != null ? secondaryColor : color);
    g2.fill(shape);
    g2.setColor(color);
    g2.draw(shape);
    g2.setTransform(saved);
  }
}
