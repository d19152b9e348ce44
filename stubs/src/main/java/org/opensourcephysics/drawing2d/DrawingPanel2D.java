/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws its elements, in the order added, in world coordinates: the region
 * minimumX..maximumX by minimumY..maximumY fills the panel, centred; with square aspect both axes
 * take the smaller of the two scales.
 */
public class DrawingPanel2D extends JPanel {
  private final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  private double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
  private boolean square = false;

  public void addDrawable(InteractiveElement element) { elements.add(element); }

  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setSquareAspect(boolean value) { square = value; }

  /** Pixels per world unit along x. */
  public double getXPixPerUnit() {
    double scaleX = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scaleX, getHeight() / (maximumY - minimumY)) : scaleX;
  }

  /** Pixels per world unit along y. */
  public double getYPixPerUnit() {
    double scaleY = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scaleY, getWidth() / (maximumX - minimumX)) : scaleY;
  }

  public double xToPix(double x) {
    return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2.0) * getXPixPerUnit();
  }

  public double yToPix(double y) {
    return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2.0) * getYPixPerUnit();
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics.create();
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(this, g2);
    }
    g2.dispose();
  }
}
