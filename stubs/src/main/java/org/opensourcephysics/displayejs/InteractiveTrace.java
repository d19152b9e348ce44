/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The last maxpoints points given, joined when connected, else each a dot of radius markersize
 * pixels.
 */
public class InteractiveTrace extends InteractiveElement {
  public int maxpoints = 0;
  public boolean connected = true;
  public double markersize = 1.0;
  private final Deque<double[]> points = new ArrayDeque<double[]>();

  public void addPoint(double x, double y) {
    points.addLast(new double[] { x, y });
    if (maxpoints > 0 && points.size() > maxpoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public void draw(DrawingPanel2D panel, Graphics2D g2) {
    g2.setColor(color);
    Path2D.Double line = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g2.fill(new Ellipse2D.Double(px - markersize, py - markersize, 2 * markersize, 2 * markersize));
      else if (line.getCurrentPoint() == null) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    if (connected) g2.draw(line);
  }
}
