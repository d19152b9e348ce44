/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/** A model run by a Simulation; _play, _pause, _reset and _initialize hand on to it. */
public abstract class Model {
  public static TranslatorUtil __translatorUtil = null;
  public static String[] __theArguments = null;
  public static LauncherApplet __theApplet = null;
  protected boolean __shouldBreak = false;
  private Simulation simulation = null;

  void setSimulation(Simulation simulation) { this.simulation = simulation; }

  public Simulation getSimulation() { return simulation; }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { simulation.play(); }

  public void _pause() { simulation.pause(); }

  public void _reset() { simulation.reset(); }

  public void _initialize() { simulation.initialize(); }

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();
}
