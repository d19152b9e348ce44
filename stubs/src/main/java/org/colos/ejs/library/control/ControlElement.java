/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named element of a view. A property value is a constant, the name of a model variable known
 * to the control (refreshed on each update), or "%target.method()%" (called on each update).
 * "action", "pressaction" and "_ejs_SecondAction_" name the methods that run on the user's action.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String,String> bound = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new LinkedHashMap<String,String>();
  private String position;

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  /** Whether the control builds this window element as a pane for a caller's frame. */
  protected boolean isPane() { return control.isPane(name); }

  /** Called once the element has its control and name. */
  protected void created() { }

  public abstract Object getObject();

  /** Applies a constant, given as a String, or a bound value: a Double, Integer or Boolean. */
  protected abstract void setValue(String property, Object value);

  /** Adds a child element at the given position ("north", "center"..., or null). */
  protected void addChild(ControlElement child, String position) {
    throw new IllegalArgumentException(name + " cannot hold " + child.name);
  }

  /** Empties what the element gathered. */
  protected void initialize() { }

  /** Called at the end of each update, once the bound values are in. */
  protected void updateDone() { }

  public ControlElement setProperty(String property, String value) {
    if (property.endsWith("action") || property.equals("_ejs_SecondAction_")) actions.put(property, value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).addChild(this, position);
    else {
      bound.remove(property);
      if (value.startsWith("%") || control.hasVariable(value)) {
        bound.put(property, value);
        setValue(property, control.valueOf(value));
      }
      else setValue(property, value);
    }
    return this;
  }

  void update() {
    for (Map.Entry<String,String> entry : bound.entrySet()) setValue(entry.getKey(), control.valueOf(entry.getValue()));
    updateDone();
  }

  /** The user changed the value of the element's "variable". */
  protected void variableChanged(Object value) {
    if (!control.isUpdatingSimulation()) return;
    control.variableChanged(bound.get("variable"), value);
    userAction("action");
  }

  /** Runs the user's action of this kind, if given, then the element's second action. */
  protected void userAction(String kind) {
    if (!control.isUpdatingSimulation()) return;
    if (actions.containsKey(kind)) control.invoke(actions.get(kind));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return Double.parseDouble(value.toString().trim());
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return "true".equalsIgnoreCase(value.toString().trim());
  }

  /** A colour name of java.awt.Color, in any case. */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour " + value);
    }
  }

  /** "Name,STYLE,size", with STYLE PLAIN, BOLD, ITALIC or BOLD_ITALIC. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    int code = style.equals("BOLD") ? Font.BOLD : style.equals("ITALIC") ? Font.ITALIC
      : style.equals("BOLD_ITALIC") ? Font.BOLD | Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), code, Integer.parseInt(parts[2].trim()));
  }

  /** "a,b,..." as whole numbers: a size "w,h", a location "x,y" or a border "t,l,b,r". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }
}
