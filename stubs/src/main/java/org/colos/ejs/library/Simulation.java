/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model and updates its view. While playing, a Swing timer at the frames per second set
 * steps the model (_stepModel, then _updateModel) stepsPerDisplay times each frame, then updates
 * the view, all on the Swing thread.
 */
public abstract class Simulation {
  private static final Map<String,String> ejsStrings = new HashMap<String,String>();

  static {
    ejsStrings.put("ODEError.Continue", "The ODE solver reported an error. Ignore its errors from now on?");
    ejsStrings.put("Error", "Error");
  }

  public VideoUtil videoUtil = null;
  public MoodleConnection moodle = null;
  private Model model = null;
  private View view = null;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT);
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private boolean ended = false;
  private boolean inFrame = false;
  private final Timer timer = new Timer(1000 / 24, event -> runFrame());

  /** The texts of the runtime, by key; an unknown key gives itself. */
  public static String getEjsString(String key) {
    return ejsStrings.containsKey(key) ? ejsStrings.get(key) : key;
  }

  /** Where the authoring tool keeps its configuration; the stand-in reads nothing there. */
  public static void setPathToLibrary(String path) { }

  /** The stand-in runs the same inside the authoring tool or not. */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources are found through ResourceLoader's search path; a codebase is not searched. */
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) {
    this.model = model;
    model.setSimulation(this);
  }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether a reset starts the run. */
  public void setAutoplay(boolean play) { autoplay = play; }

  /** Command-line flags are read by the model's _common_initialization; none is left here. */
  public void processArguments(String[] args) { }

  /** The stand-in shows no description pages. */
  public void recreateDescriptionPanel() { }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Subclasses give the view its texts in the current locale. */
  protected void setViewLocale() { }

  /** The model's applet, if any, for a Moodle connection. */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** The run ends for good. */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  /** Brings back the start: the model's initial values, the view's constants, the locale texts. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    setViewLocale();
    initialize();
    if (autoplay) play();
  }

  /** Called after the user changed the model through the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** A frame; the timer's events that come while a dialog of the model is open are skipped. */
  private void runFrame() {
    if (inFrame) return;
    inFrame = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      inFrame = false;
    }
  }
}
