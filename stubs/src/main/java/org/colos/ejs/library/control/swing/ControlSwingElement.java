/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import org.colos.ejs.library.control.ControlElement;

/** An element whose object is a Swing component; containers hold their children by position. */
public abstract class ControlSwingElement extends ControlElement {

  protected void setValue(String property, Object value) {
    JComponent component = (JComponent) getObject();
    if (property.equals("visible")) component.setVisible(toBoolean(value));
    else if (property.equals("enabled")) component.setEnabled(toBoolean(value));
    else if (property.equals("background")) component.setBackground(toColor(value));
    else if (property.equals("size")) {
      component.setPreferredSize(toDimension(value));
      component.revalidate();
    }
    else if (property.equals("font")) component.setFont(toFont(value));
    else if (property.equals("layout")) component.setLayout(toLayout(value, component));
    else if (property.equals("border")) {
      int[] insets = toInts(value);
      component.setBorder(new EmptyBorder(insets[0], insets[1], insets[2], insets[3]));
    }
  }

  /** "border", "border:h,v", "vbox" or "grid:rows,columns,h,v". */
  static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().trim().split("[:,]");
    int[] gaps = new int[parts.length - 1];
    for (int i = 1; i < parts.length; i++) gaps[i - 1] = Integer.parseInt(parts[i].trim());
    if (parts[0].equals("vbox")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (parts[0].equals("grid")) return new GridLayout(gaps[0], gaps[1], gaps[2], gaps[3]);
    return gaps.length == 2 ? new BorderLayout(gaps[0], gaps[1]) : new BorderLayout();
  }

  /** Adds the child's component to the container, "north" going to BorderLayout.NORTH. */
  static void add(Container container, ControlElement child, String position) {
    JComponent component = (JComponent) child.getObject();
    if (position == null) container.add(component);
    else container.add(component, position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
    container.revalidate();
  }
}
