/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds its point x, y at each update, and is emptied when initialized. */
public class ControlTrace extends ControlDrawable {
  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() { return trace; }

  protected void setValue(String property, Object value) {
    if (property.equals("maxpoints")) trace.maxpoints = toInt(value);
    else if (property.equals("connected")) trace.connected = toBoolean(value);
    else if (property.equals("markersize")) trace.markersize = toDouble(value);
    else super.setValue(property, value);
  }

  protected void updateDone() { trace.addPoint(trace.x, trace.y); }

  protected void initialize() { trace.clear(); }
}
