/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An arrow from x, y by sizex, sizey, stroke pixels wide, with a head at its tip. */
public class InteractiveArrow extends InteractiveElement {
  public float stroke = 1.0f;

  public void draw(DrawingPanel2D panel, Graphics2D g2) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0.0) return;
    double head = Math.min(8.0, length / 2), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    g2.setColor(color);
    g2.setStroke(new BasicStroke(stroke));
    g2.draw(new Line2D.Double(x0, y0, x1 - ux * head, y1 - uy * head));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - ux * head - uy * head / 2, y1 - uy * head + ux * head / 2);
    tip.lineTo(x1 - ux * head + uy * head / 2, y1 - uy * head - ux * head / 2);
    tip.closePath();
    g2.fill(tip);
  }
}
