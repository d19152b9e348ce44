/*
 * Connects a zoom2_MN model to a zoom2_MNView inside the EJS Simulation framework and sets the
 * view's labels, sizes and image. The constructor links the model and the simulation both ways,
 * builds the view, sets the frame rate and steps per display, resets with autoplay off, then
 * applies a locale. setViewLocale pushes texts and sizes onto named view elements before deferring
 * to the superclass. initMoodle opens a Moodle connection only when the applet supplies all six
 * required parameters.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class zoom2_MNSimulation extends Simulation {
  /**
   * The same view object is also stored in model._view; setViewLocale reads elements through this
   * field.
   */
  private zoom2_MNView mMainView;

  public zoom2_MNSimulation(final zoom2_MN model,     String  viewName, final Frame _parent, final URL codebase, final boolean dispose) {
    videoUtil = new VideoUtil();
    try {
      // Runs as under EJS only when the osp_ejs property is exactly "true"; an exception while
      // reading it falls back to false.
      setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(codebase);

    setModel(model);
    // Model and simulation hold references to each other, and the view is built only after this
    // link is set.
    model._simulation = this;
    mMainView = model._view = new zoom2_MNView(this,viewName,_parent);
    setView(model._view);
    // In applet mode the applet captures the "mainFrame" window for the model.
    if (model._isApplet()) model._getApplet().captureWindow(model,"mainFrame");
    setFPS(24);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());

    // The dispose flag only changes whether autoplay is disabled before or after reset; either way
    // it ends up off.
    if (dispose) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // An applet "locale" parameter, when present, chooses the locale; otherwise the current locale
    // item is applied again.
    if (model._getApplet() == null || model._getApplet().getParameter("locale")==null) {
      setLocaleItem(getLocaleItem(),false); // Just in case
    }
    else setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);

  }

  /**
   * "mainFrame" is the only window listed, and getMainWindow returns the same name.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("mainFrame");
    return list;
  }
  public String getMainWindow() {
    return "mainFrame";
  }
  protected void setViewLocale() {
    // Each lookup finds a view element by name; sizes are given as "width,height" strings.
    mMainView.getConfigurableElement("mainFrame").setProperty("title", "ZOOM++ en la Montaña Newtoniana Lunar - fisicaconceptual.net").setProperty("size","614,174");
    mMainView.getConfigurableElement("panel").setProperty("size","90,170");
    mMainView.getConfigurableElement("b");
    mMainView.getConfigurableElement("a").setProperty("size","90,70");
    mMainView.getConfigurableElement("zoom").setProperty("text", "zoom:     ").setProperty("size","90,30");
    mMainView.getConfigurableElement("deslizador").setProperty("size","90,30");
    mMainView.getConfigurableElement("tiempo").setProperty("format", "tiempo= 0 s");
    mMainView.getConfigurableElement("d").setProperty("size","90,60");
    mMainView.getConfigurableElement("Play").setProperty("text", "lanzar").setProperty("size","90,30");
    mMainView.getConfigurableElement("reset").setProperty("text", "reset").setProperty("size","90,30");
    mMainView.getConfigurableElement("drawingPanel").setProperty("size","520,170");
    mMainView.getConfigurableElement("Luna").setProperty("image","./LunaNewtoniana.png");
    mMainView.getConfigurableElement("proyectil");
    mMainView.getConfigurableElement("proyectil2");
    mMainView.getConfigurableElement("proyectil3");
    mMainView.getConfigurableElement("objetivo");
    mMainView.getConfigurableElement("Ft");
    mMainView.getConfigurableElement("Ft2");
    mMainView.getConfigurableElement("Ft3");
    mMainView.getConfigurableElement("traza3");
    mMainView.getConfigurableElement("traza2");
    mMainView.getConfigurableElement("traza");
    mMainView.getConfigurableElement("texto").setProperty("text", "velocidades en el lanzamiento:");
    mMainView.getConfigurableElement("particula3").setProperty("text", "1800 Km/h");
    mMainView.getConfigurableElement("particula2").setProperty("text", "1200 Km/h");
    mMainView.getConfigurableElement("particula").setProperty("text", "600 Km/h");
    mMainView.getConfigurableElement("presentacion").setProperty("text", "Haz zoom al máximo y lanza los proyectiles");
    // The superclass step runs after these element properties are set.
    super.setViewLocale();
  }
  public LauncherApplet initMoodle() {
    LauncherApplet applet = super.initMoodle();
     // All six parameters must be non-null; otherwise moodle is left unchanged, and the applet is
     // returned either way, even when null.
     if (applet != null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null &&
        applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null &&
        applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
      moodle = new MoodleConnection(applet, this);
    }
    return applet;
  }
}
