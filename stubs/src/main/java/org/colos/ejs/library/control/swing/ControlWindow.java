/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window element. While windows are kept hidden, one asked to show waits, and shows when they
 * are released; a window whose content was captured never shows.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean visible = false;
  private boolean captured = false;

  /** Keeping hidden drops the windows that waited; releasing shows those that wait. */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (!keep) for (ControlWindow window : waiting) window.show();
    waiting.clear();
  }

  /** The window, or null when the element is a pane. */
  protected abstract Window getWindow();

  /** The container that the children of this element go into. */
  protected abstract Container getContainer();

  protected void setVisible(boolean visible) {
    this.visible = visible;
    if (!keepHidden) show();
    else if (!waiting.contains(this)) waiting.add(this);
  }

  private void show() {
    if (getWindow() != null && !captured) getWindow().setVisible(visible);
  }

  /** Hands the window's content to another container; the window is not shown again. */
  public Container capture() {
    captured = true;
    if (getWindow() != null) getWindow().dispose();
    return getContainer();
  }

  protected void addChild(ControlElement child, String position) {
    add(getContainer(), child, position);
  }
}
