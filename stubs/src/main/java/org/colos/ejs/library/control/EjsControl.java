/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Holds the named elements of a view, the values of the model variables that the view was given
 * through setValue, and the targets whose methods the elements call.
 */
public class EjsControl {
  private static int defaultScreen = -1;

  private final String xmlName;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  /**
   * With an xmlName, the window element of that name is built as a pane for the given frame,
   * instead of as a window of its own.
   */
  public EjsControl(Simulation simulation, String xmlName, Frame frame) {
    this.xmlName = xmlName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The top left corner of the screen chosen with setDefaultScreen, or 0,0. */
  public static Point getDefaultScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point();
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** While off, what the user does in an element does not reach the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Images are found through ResourceLoader's search path; a codebase is not searched. */
  public void setUserCodebase(URL codebase) { }

  /** The stand-in has no element menus. */
  public void addElementsMenuEntries() { }

  /** The variable is read back into the model (View.read) when an element changes it. */
  public void addListener(String variable) { listeners.add(variable); }

  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, int value) { values.put(variable, value); }
  public void setValue(String variable, boolean value) { values.put(variable, value); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Empties what the elements gathered, such as the points of traces. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() { initialize(); }

  /** The view pushes the model's values, then every element takes its bound values. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  boolean isPane(String name) { return name.equals(xmlName); }

  boolean hasVariable(String name) { return values.containsKey(name); }

  boolean isUpdatingSimulation() { return updateSimulation; }

  /** The value of a variable, or the result of "%target.method()%". */
  Object valueOf(String expression) {
    if (expression.startsWith("%")) return invoke(expression.substring(1, expression.length() - 1));
    return values.get(expression);
  }

  /** An element changed a variable: it is stored and, when listened to, read into the model. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (listeners.contains(variable)) ((View) this).read(variable);
  }

  /** Calls "target.method()", or "method()" on the simulation. */
  Object invoke(String call) {
    String target = "_simulation";
    String method = call.trim();
    int dot = method.indexOf('.');
    if (dot >= 0) {
      target = method.substring(0, dot);
      method = method.substring(dot + 1);
    }
    method = method.substring(0, method.indexOf('('));
    Object object = targets.get(target);
    try {
      return object.getClass().getMethod(method).invoke(object);
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
