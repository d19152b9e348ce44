/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * An applet that shows a simulation's window inside itself. Its parameters come from the
 * AppletStub its host gives it.
 */
public class LauncherApplet extends JApplet {

  /** Moves the content of the model's window of that name into this applet. */
  public void captureWindow(Model model, String windowName) {
    ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(windowName);
    setContentPane(window.capture());
    validate();
  }
}
