/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element drawn by a DrawingPanel2D at x, y with world size sizex by sizey. */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true;
  public Color color = Color.BLUE;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g2);
}
