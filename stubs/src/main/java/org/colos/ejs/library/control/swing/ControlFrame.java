/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/** A JFrame, or a JPanel pane when the control builds this element for a caller's frame. */
public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private JPanel pane;

  protected void created() {
    if (isPane()) pane = new JPanel(new BorderLayout());
    else {
      frame = new JFrame();
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }
  }

  public Object getObject() { return frame != null ? frame : pane; }

  protected Window getWindow() { return frame; }

  protected Container getContainer() { return frame != null ? frame.getContentPane() : pane; }

  protected void setValue(String property, Object value) {
    if (property.equals("visible")) setVisible(toBoolean(value));
    else if (frame == null) super.setValue(property, value);
    else if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("size")) frame.setSize(toDimension(value));
    else if (property.equals("resizable")) frame.setResizable(toBoolean(value));
    else if (property.equals("layout")) frame.getContentPane().setLayout(toLayout(value, frame.getContentPane()));
    else if (property.equals("background")) frame.getContentPane().setBackground(toColor(value));
    else if (property.equals("exit")) {
      frame.setDefaultCloseOperation(toBoolean(value) && !OSPRuntime.isLauncherMode() ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.DISPOSE_ON_CLOSE);
    }
    else if (property.equals("location")) {
      int[] location = toInts(value);
      Point origin = EjsControl.getDefaultScreenOrigin();
      frame.setLocation(origin.x + location[0], origin.y + location[1]);
    }
  }
}
