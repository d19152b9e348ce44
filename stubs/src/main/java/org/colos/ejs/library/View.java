/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation asks of a view. */
public interface View {
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void initialize();
  void update();
  void reset();
}
