/*
 * Builds the Swing window for a simulation with three projectiles and keeps the model's public
 * fields and the on-screen elements in step both ways. The constructor links view and model,
 * resets the model, builds every element on the event thread, and then registers one listener per
 * shared variable. After that, propagateValues copies model fields into the view, read(name)
 * copies one view value back into its model field, and blockVariable(name) stops one variable from
 * being pushed until read or reset allows it again. Each shared variable has a boolean flag that
 * these three methods and reset all use. reset reapplies each constant element property and
 * re-allows every push before handing control to the superclass.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * View for the simulation, built on the EJS control base class. Elements are registered by name in
 * createControl, and string properties either hold a literal value, the name of a model variable
 * to bind to, or a %...% expression that calls a model method.
 */
class zoom2_MNView extends EjsControl implements View {

/**
 * Owning simulation; propagateValues asks it for its playing and paused state on every push.
 */
private zoom2_MNSimulation _simulation;
/**
 * Model whose public fields are read and written directly by read and propagateValues; the
 * constructor obtains it by casting simulation.getModel(), so any other model type fails there
 * with a ClassCastException.
 */
private zoom2_MN _model;

// ----------------------------------------
// Variables declaration
// ----------------------------------------

  public Component mainFrame;
  /**
   * Public handles to the built components, each taken from getObject() in createControl; they are
   * null until createControl has run, and reset never reassigns them.
   */
  public JPanel panel;
  public JPanel b;
  public JPanel a;
  public JLabel zoom;
  /**
   * Slider handle, cast from the object a ControlSlider returns; createControl binds it to the
   * zoom variable.
   */
  public JSliderDouble deslizador;
  /**
   * Read-only number field that createControl binds to t.
   */
  public JTextField tiempo;
  public JPanel d;
  /**
   * Launch button; createControl ties its enabled state to the listo variable.
   */
  public JButton Play;
  public JButton reset;
  /**
   * Drawing area that parents the image, particles, arrows, traces and texts created after it.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Image drawn at a fixed position, with its size computed by model methods.
   */
  public InteractiveImage Luna;
  /**
   * First of three projectile markers; the three differ only in which coordinate pair they bind
   * to.
   */
  public InteractiveParticle proyectil;
  public InteractiveParticle proyectil2;
  public InteractiveParticle proyectil3;
  /**
   * Target marker drawn as a rotated red ellipse.
   */
  public InteractiveParticle objetivo;
  /**
   * Arrows anchored on the three projectiles, with components taken from Ftx/Fty, Ftx2/Fty2 and
   * Ftx3/Fty3.
   */
  public InteractiveArrow Ft;
  public InteractiveArrow Ft2;
  public InteractiveArrow Ft3;
  /**
   * Traces for the third, second and first projectile; they are declared and created in that
   * order.
   */
  public InteractiveTrace traza3;
  public InteractiveTrace traza2;
  public InteractiveTrace traza;
  /**
   * Text labels: a heading, three speed labels coloured like the traces, and an opening message.
   */
  public InteractiveText texto;
  public InteractiveText particula3;
  public InteractiveText particula2;
  public InteractiveText particula;
  public InteractiveText presentacion;
// ----------------------------------------
//     Constructor
// ----------------------------------------

  public zoom2_MNView(final zoom2_MNSimulation simulation, final String _xmlName, final Frame _frame) {
    // The superclass receives the XML name and parent frame; everything below depends on its setup
    // being finished.
    super(simulation,_xmlName,_frame);
    _simulation = simulation;
    // Fetches the model once and keeps it, so all later reads and writes go through the same
    // instance.
    _model = (zoom2_MN) simulation.getModel();
    // The model's back-reference is set before _resetModel and both update calls below, so it is
    // already in place whenever model code runs during construction.
    _model._view = this;            // Needed to establish link to view
    // Registers the simulation and model under the names "_simulation" and "_model"; the action
    // and %...% strings in createControl start with "_model.", which is the name registered here.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Runs before initialize and the first update, so the first values the view receives are the
    // model's defaults.
    _model._resetModel(); // Put model to default values
    initialize();
    // Switched off while the view is assembled and switched back on at the end of the constructor,
    // so the simulation is not updated in between.
    setUpdateSimulation(false);
    // If the jnlp.codebase property is not set, new URL(null) throws MalformedURLException; the
    // empty catch then lets construction continue without a user codebase.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { }
    // This first update happens before any element exists; the second one below pushes the values
    // again once the elements are built.
    update();
    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks until it has
    // finished.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // Any exception from createControl, or an interrupt while waiting, is only printed, and
      // construction goes on with whatever elements were built.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (InvocationTargetException exc) { exc.printStackTrace();}
    catch (InterruptedException exc) { exc.printStackTrace();}
    // Runs after createControl because it works on the elements that are now registered.
    addElementsMenuEntries();
    // Because all elements exist by now, variable bindings and %...% expressions are evaluated
    // against the reset model.
    update();                        // Update all elements to initial state
    // Turns simulation updates back on, matching the false set before the elements were built.
    setUpdateSimulation(true);

    // Registers 52 variable names, one per _canBeChanged_ flag. A new shared variable needs an
    // entry here, a flag, a branch in read, propagateValues and blockVariable, and a line in
    // reset; if any of these is missing, that variable stops syncing in one direction.
    addListener("time");
    addListener("dt");
    addListener("t");
    addListener("G");
    addListener("minimum");
    addListener("maximum");
    addListener("minimumY");
    addListener("maximumY");
    addListener("Ec");
    addListener("Ep");
    addListener("Et");
    addListener("listo");
    addListener("maxDeslizador");
    addListener("minDeslizador");
    addListener("marcasDeslizador");
    addListener("fase1");
    addListener("fase2");
    addListener("xObjetivo");
    addListener("yObjetivo");
    addListener("giroObjetivo");
    addListener("traza");
    addListener("mensaje0");
    addListener("mensaje");
    addListener("zoom");
    addListener("masa1");
    addListener("diametro1");
    addListener("masa2");
    addListener("diametro2ampliado");
    addListener("x");
    addListener("y");
    addListener("vxo");
    addListener("vx");
    addListener("vy");
    addListener("v");
    addListener("x2");
    addListener("y2");
    addListener("vxo2");
    addListener("vx2");
    addListener("vy2");
    addListener("v2");
    addListener("x3");
    addListener("y3");
    addListener("vxo3");
    addListener("vx3");
    addListener("vy3");
    addListener("v3");
    addListener("Ftx");
    addListener("Fty");
    addListener("Ftx2");
    addListener("Fty2");
    addListener("Ftx3");
    addListener("Fty3");
  }

// ----------------------------------------
//     Variables
// ----------------------------------------

  private boolean __time_canBeChanged__ = true;
  /**
   * Like the time flag just above, each flag starts true, is cleared only by blockVariable, and is
   * set true again by read for that name or by reset; propagateValues pushes a variable only while
   * its flag is true.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __minimum_canBeChanged__ = true;
  private boolean __maximum_canBeChanged__ = true;
  private boolean __minimumY_canBeChanged__ = true;
  private boolean __maximumY_canBeChanged__ = true;
  private boolean __Ec_canBeChanged__ = true;
  private boolean __Ep_canBeChanged__ = true;
  private boolean __Et_canBeChanged__ = true;
  private boolean __listo_canBeChanged__ = true;
  private boolean __maxDeslizador_canBeChanged__ = true;
  private boolean __minDeslizador_canBeChanged__ = true;
  private boolean __marcasDeslizador_canBeChanged__ = true;
  private boolean __fase1_canBeChanged__ = true;
  private boolean __fase2_canBeChanged__ = true;
  private boolean __xObjetivo_canBeChanged__ = true;
  private boolean __yObjetivo_canBeChanged__ = true;
  private boolean __giroObjetivo_canBeChanged__ = true;
  private boolean __traza_canBeChanged__ = true;
  private boolean __mensaje0_canBeChanged__ = true;
  private boolean __mensaje_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __masa1_canBeChanged__ = true;
  private boolean __diametro1_canBeChanged__ = true;
  private boolean __masa2_canBeChanged__ = true;
  private boolean __diametro2ampliado_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vxo_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __vxo2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __vxo3_canBeChanged__ = true;
  private boolean __vx3_canBeChanged__ = true;
  private boolean __vy3_canBeChanged__ = true;
  private boolean __v3_canBeChanged__ = true;
  private boolean __Ftx_canBeChanged__ = true;
  private boolean __Fty_canBeChanged__ = true;
  private boolean __Ftx2_canBeChanged__ = true;
  private boolean __Fty2_canBeChanged__ = true;
  private boolean __Ftx3_canBeChanged__ = true;
  private boolean __Fty3_canBeChanged__ = true;

// ----------------------------------------
//     Read Method
// ----------------------------------------

  /**
   * Read the variables (only for pure views)
   */
  public void read() {}

  /**
   *  Stores the values in the given variable into the model
   */
  public void read(final String _name) {
    // Each name is compared against every branch, case-sensitively. Only the matching one copies
    // the view's value into the model field and re-allows pushes for it. An unknown or null name
    // matches nothing and changes nothing, because "literal".equals(null) is false.
    if ("time".equals(_name)) _model.time = getDouble("time");
    if ("time".equals(_name)) __time_canBeChanged__ = true;
    if ("dt".equals(_name)) _model.dt = getDouble("dt");
    if ("dt".equals(_name)) __dt_canBeChanged__ = true;
    if ("t".equals(_name)) _model.t = getDouble("t");
    if ("t".equals(_name)) __t_canBeChanged__ = true;
    if ("G".equals(_name)) _model.G = getDouble("G");
    if ("G".equals(_name)) __G_canBeChanged__ = true;
    if ("minimum".equals(_name)) _model.minimum = getDouble("minimum");
    if ("minimum".equals(_name)) __minimum_canBeChanged__ = true;
    if ("maximum".equals(_name)) _model.maximum = getDouble("maximum");
    if ("maximum".equals(_name)) __maximum_canBeChanged__ = true;
    if ("minimumY".equals(_name)) _model.minimumY = getDouble("minimumY");
    if ("minimumY".equals(_name)) __minimumY_canBeChanged__ = true;
    if ("maximumY".equals(_name)) _model.maximumY = getDouble("maximumY");
    if ("maximumY".equals(_name)) __maximumY_canBeChanged__ = true;
    if ("Ec".equals(_name)) _model.Ec = getDouble("Ec");
    if ("Ec".equals(_name)) __Ec_canBeChanged__ = true;
    if ("Ep".equals(_name)) _model.Ep = getDouble("Ep");
    if ("Ep".equals(_name)) __Ep_canBeChanged__ = true;
    if ("Et".equals(_name)) _model.Et = getDouble("Et");
    if ("Et".equals(_name)) __Et_canBeChanged__ = true;
    // listo, fase1, fase2, traza, mensaje0 and mensaje are read with getBoolean. The other names
    // use getDouble, except marcasDeslizador and giroObjetivo, which use getInt; using the wrong
    // getter for a field of a different type would not compile.
    if ("listo".equals(_name)) _model.listo = getBoolean("listo");
    if ("listo".equals(_name)) __listo_canBeChanged__ = true;
    if ("maxDeslizador".equals(_name)) _model.maxDeslizador = getDouble("maxDeslizador");
    if ("maxDeslizador".equals(_name)) __maxDeslizador_canBeChanged__ = true;
    if ("minDeslizador".equals(_name)) _model.minDeslizador = getDouble("minDeslizador");
    if ("minDeslizador".equals(_name)) __minDeslizador_canBeChanged__ = true;
    // The int fields are read with getInt so the value fits the model's int type.
    if ("marcasDeslizador".equals(_name)) _model.marcasDeslizador = getInt("marcasDeslizador");
    if ("marcasDeslizador".equals(_name)) __marcasDeslizador_canBeChanged__ = true;
    if ("fase1".equals(_name)) _model.fase1 = getBoolean("fase1");
    if ("fase1".equals(_name)) __fase1_canBeChanged__ = true;
    if ("fase2".equals(_name)) _model.fase2 = getBoolean("fase2");
    if ("fase2".equals(_name)) __fase2_canBeChanged__ = true;
    if ("xObjetivo".equals(_name)) _model.xObjetivo = getDouble("xObjetivo");
    if ("xObjetivo".equals(_name)) __xObjetivo_canBeChanged__ = true;
    if ("yObjetivo".equals(_name)) _model.yObjetivo = getDouble("yObjetivo");
    if ("yObjetivo".equals(_name)) __yObjetivo_canBeChanged__ = true;
    // giroObjetivo is an int in the model, but createControl feeds it to the target's angle
    // property.
    if ("giroObjetivo".equals(_name)) _model.giroObjetivo = getInt("giroObjetivo");
    if ("giroObjetivo".equals(_name)) __giroObjetivo_canBeChanged__ = true;
    if ("traza".equals(_name)) _model.traza = getBoolean("traza");
    if ("traza".equals(_name)) __traza_canBeChanged__ = true;
    if ("mensaje0".equals(_name)) _model.mensaje0 = getBoolean("mensaje0");
    if ("mensaje0".equals(_name)) __mensaje0_canBeChanged__ = true;
    if ("mensaje".equals(_name)) _model.mensaje = getBoolean("mensaje");
    if ("mensaje".equals(_name)) __mensaje_canBeChanged__ = true;
    // zoom is the variable the slider edits, so dragging the slider reaches the model through this
    // branch.
    if ("zoom".equals(_name)) _model.zoom = getDouble("zoom");
    if ("zoom".equals(_name)) __zoom_canBeChanged__ = true;
    if ("masa1".equals(_name)) _model.masa1 = getDouble("masa1");
    if ("masa1".equals(_name)) __masa1_canBeChanged__ = true;
    if ("diametro1".equals(_name)) _model.diametro1 = getDouble("diametro1");
    if ("diametro1".equals(_name)) __diametro1_canBeChanged__ = true;
    if ("masa2".equals(_name)) _model.masa2 = getDouble("masa2");
    if ("masa2".equals(_name)) __masa2_canBeChanged__ = true;
    if ("diametro2ampliado".equals(_name)) _model.diametro2ampliado = getDouble("diametro2ampliado");
    if ("diametro2ampliado".equals(_name)) __diametro2ampliado_canBeChanged__ = true;
    if ("x".equals(_name)) _model.x = getDouble("x");
    if ("x".equals(_name)) __x_canBeChanged__ = true;
    if ("y".equals(_name)) _model.y = getDouble("y");
    if ("y".equals(_name)) __y_canBeChanged__ = true;
    if ("vxo".equals(_name)) _model.vxo = getDouble("vxo");
    if ("vxo".equals(_name)) __vxo_canBeChanged__ = true;
    if ("vx".equals(_name)) _model.vx = getDouble("vx");
    if ("vx".equals(_name)) __vx_canBeChanged__ = true;
    if ("vy".equals(_name)) _model.vy = getDouble("vy");
    if ("vy".equals(_name)) __vy_canBeChanged__ = true;
    if ("v".equals(_name)) _model.v = getDouble("v");
    if ("v".equals(_name)) __v_canBeChanged__ = true;
    if ("x2".equals(_name)) _model.x2 = getDouble("x2");
    if ("x2".equals(_name)) __x2_canBeChanged__ = true;
    if ("y2".equals(_name)) _model.y2 = getDouble("y2");
    if ("y2".equals(_name)) __y2_canBeChanged__ = true;
    if ("vxo2".equals(_name)) _model.vxo2 = getDouble("vxo2");
    if ("vxo2".equals(_name)) __vxo2_canBeChanged__ = true;
    if ("vx2".equals(_name)) _model.vx2 = getDouble("vx2");
    if ("vx2".equals(_name)) __vx2_canBeChanged__ = true;
    if ("vy2".equals(_name)) _model.vy2 = getDouble("vy2");
    if ("vy2".equals(_name)) __vy2_canBeChanged__ = true;
    if ("v2".equals(_name)) _model.v2 = getDouble("v2");
    if ("v2".equals(_name)) __v2_canBeChanged__ = true;
    if ("x3".equals(_name)) _model.x3 = getDouble("x3");
    if ("x3".equals(_name)) __x3_canBeChanged__ = true;
    if ("y3".equals(_name)) _model.y3 = getDouble("y3");
    if ("y3".equals(_name)) __y3_canBeChanged__ = true;
    if ("vxo3".equals(_name)) _model.vxo3 = getDouble("vxo3");
    if ("vxo3".equals(_name)) __vxo3_canBeChanged__ = true;
    if ("vx3".equals(_name)) _model.vx3 = getDouble("vx3");
    if ("vx3".equals(_name)) __vx3_canBeChanged__ = true;
    if ("vy3".equals(_name)) _model.vy3 = getDouble("vy3");
    if ("vy3".equals(_name)) __vy3_canBeChanged__ = true;
    if ("v3".equals(_name)) _model.v3 = getDouble("v3");
    if ("v3".equals(_name)) __v3_canBeChanged__ = true;
    if ("Ftx".equals(_name)) _model.Ftx = getDouble("Ftx");
    if ("Ftx".equals(_name)) __Ftx_canBeChanged__ = true;
    if ("Fty".equals(_name)) _model.Fty = getDouble("Fty");
    if ("Fty".equals(_name)) __Fty_canBeChanged__ = true;
    if ("Ftx2".equals(_name)) _model.Ftx2 = getDouble("Ftx2");
    if ("Ftx2".equals(_name)) __Ftx2_canBeChanged__ = true;
    if ("Fty2".equals(_name)) _model.Fty2 = getDouble("Fty2");
    if ("Fty2".equals(_name)) __Fty2_canBeChanged__ = true;
    if ("Ftx3".equals(_name)) _model.Ftx3 = getDouble("Ftx3");
    if ("Ftx3".equals(_name)) __Ftx3_canBeChanged__ = true;
    if ("Fty3".equals(_name)) _model.Fty3 = getDouble("Fty3");
    if ("Fty3".equals(_name)) __Fty3_canBeChanged__ = true;
  }
// ----------------------------------------
//     Propagate Method
// ----------------------------------------

  /**
   * Propagates the needed values to the view
   */
  public void propagateValues() {
    // Playing and paused state are pushed on every call, with no flag check, so controls that
    // depend on them always see the simulation's current state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded push sends the model's current field value. While a variable is blocked its
    // on-screen value stays as is: for example, after blockVariable("zoom"), moving model zoom
    // from 10 to 50 leaves the view showing 10 until read("zoom") or reset runs.
    if (__time_canBeChanged__) setValue("time",_model.time);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__G_canBeChanged__) setValue("G",_model.G);
    if (__minimum_canBeChanged__) setValue("minimum",_model.minimum);
    if (__maximum_canBeChanged__) setValue("maximum",_model.maximum);
    if (__minimumY_canBeChanged__) setValue("minimumY",_model.minimumY);
    if (__maximumY_canBeChanged__) setValue("maximumY",_model.maximumY);
    if (__Ec_canBeChanged__) setValue("Ec",_model.Ec);
    if (__Ep_canBeChanged__) setValue("Ep",_model.Ep);
    if (__Et_canBeChanged__) setValue("Et",_model.Et);
    // listo also drives the Play button's enabled property in createControl, so this push is what
    // enables or disables launching.
    if (__listo_canBeChanged__) setValue("listo",_model.listo);
    if (__maxDeslizador_canBeChanged__) setValue("maxDeslizador",_model.maxDeslizador);
    if (__minDeslizador_canBeChanged__) setValue("minDeslizador",_model.minDeslizador);
    if (__marcasDeslizador_canBeChanged__) setValue("marcasDeslizador",_model.marcasDeslizador);
    if (__fase1_canBeChanged__) setValue("fase1",_model.fase1);
    if (__fase2_canBeChanged__) setValue("fase2",_model.fase2);
    // The target's position and angle are pushed here as three separate variables: xObjetivo,
    // yObjetivo and giroObjetivo.
    if (__xObjetivo_canBeChanged__) setValue("xObjetivo",_model.xObjetivo);
    if (__yObjetivo_canBeChanged__) setValue("yObjetivo",_model.yObjetivo);
    if (__giroObjetivo_canBeChanged__) setValue("giroObjetivo",_model.giroObjetivo);
    if (__traza_canBeChanged__) setValue("traza",_model.traza);
    if (__mensaje0_canBeChanged__) setValue("mensaje0",_model.mensaje0);
    if (__mensaje_canBeChanged__) setValue("mensaje",_model.mensaje);
    if (__zoom_canBeChanged__) setValue("zoom",_model.zoom);
    if (__masa1_canBeChanged__) setValue("masa1",_model.masa1);
    if (__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
    if (__masa2_canBeChanged__) setValue("masa2",_model.masa2);
    if (__diametro2ampliado_canBeChanged__) setValue("diametro2ampliado",_model.diametro2ampliado);
    // The first projectile's particle, arrow and trace all bind to x and y, so this pair moves all
    // three together.
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vxo_canBeChanged__) setValue("vxo",_model.vxo);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__v_canBeChanged__) setValue("v",_model.v);
    if (__x2_canBeChanged__) setValue("x2",_model.x2);
    if (__y2_canBeChanged__) setValue("y2",_model.y2);
    if (__vxo2_canBeChanged__) setValue("vxo2",_model.vxo2);
    if (__vx2_canBeChanged__) setValue("vx2",_model.vx2);
    if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
    if (__v2_canBeChanged__) setValue("v2",_model.v2);
    if (__x3_canBeChanged__) setValue("x3",_model.x3);
    if (__y3_canBeChanged__) setValue("y3",_model.y3);
    if (__vxo3_canBeChanged__) setValue("vxo3",_model.vxo3);
    if (__vx3_canBeChanged__) setValue("vx3",_model.vx3);
    if (__vy3_canBeChanged__) setValue("vy3",_model.vy3);
    if (__v3_canBeChanged__) setValue("v3",_model.v3);
    if (__Ftx_canBeChanged__) setValue("Ftx",_model.Ftx);
    if (__Fty_canBeChanged__) setValue("Fty",_model.Fty);
    if (__Ftx2_canBeChanged__) setValue("Ftx2",_model.Ftx2);
    if (__Fty2_canBeChanged__) setValue("Fty2",_model.Fty2);
    if (__Ftx3_canBeChanged__) setValue("Ftx3",_model.Ftx3);
    if (__Fty3_canBeChanged__) setValue("Fty3",_model.Fty3);
  }

// ----------------------------------------
//     blockVariable Method
// ----------------------------------------

  public void blockVariable(final String _name) {
    // Clears only the matching flag; the model field itself is untouched. Unknown or null names
    // are ignored. Blocking the same name twice is the same as blocking it once, because the flag
    // is simply set to false again.
    if ("time".equals(_name)) __time_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("G".equals(_name)) __G_canBeChanged__ = false;
    if ("minimum".equals(_name)) __minimum_canBeChanged__ = false;
    if ("maximum".equals(_name)) __maximum_canBeChanged__ = false;
    if ("minimumY".equals(_name)) __minimumY_canBeChanged__ = false;
    if ("maximumY".equals(_name)) __maximumY_canBeChanged__ = false;
    if ("Ec".equals(_name)) __Ec_canBeChanged__ = false;
    if ("Ep".equals(_name)) __Ep_canBeChanged__ = false;
    if ("Et".equals(_name)) __Et_canBeChanged__ = false;
    if ("listo".equals(_name)) __listo_canBeChanged__ = false;
    if ("maxDeslizador".equals(_name)) __maxDeslizador_canBeChanged__ = false;
    if ("minDeslizador".equals(_name)) __minDeslizador_canBeChanged__ = false;
    if ("marcasDeslizador".equals(_name)) __marcasDeslizador_canBeChanged__ = false;
    if ("fase1".equals(_name)) __fase1_canBeChanged__ = false;
    if ("fase2".equals(_name)) __fase2_canBeChanged__ = false;
    if ("xObjetivo".equals(_name)) __xObjetivo_canBeChanged__ = false;
    if ("yObjetivo".equals(_name)) __yObjetivo_canBeChanged__ = false;
    if ("giroObjetivo".equals(_name)) __giroObjetivo_canBeChanged__ = false;
    if ("traza".equals(_name)) __traza_canBeChanged__ = false;
    if ("mensaje0".equals(_name)) __mensaje0_canBeChanged__ = false;
    if ("mensaje".equals(_name)) __mensaje_canBeChanged__ = false;
    if ("zoom".equals(_name)) __zoom_canBeChanged__ = false;
    if ("masa1".equals(_name)) __masa1_canBeChanged__ = false;
    if ("diametro1".equals(_name)) __diametro1_canBeChanged__ = false;
    if ("masa2".equals(_name)) __masa2_canBeChanged__ = false;
    if ("diametro2ampliado".equals(_name)) __diametro2ampliado_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("vxo".equals(_name)) __vxo_canBeChanged__ = false;
    if ("vx".equals(_name)) __vx_canBeChanged__ = false;
    if ("vy".equals(_name)) __vy_canBeChanged__ = false;
    if ("v".equals(_name)) __v_canBeChanged__ = false;
    if ("x2".equals(_name)) __x2_canBeChanged__ = false;
    if ("y2".equals(_name)) __y2_canBeChanged__ = false;
    if ("vxo2".equals(_name)) __vxo2_canBeChanged__ = false;
    if ("vx2".equals(_name)) __vx2_canBeChanged__ = false;
    if ("vy2".equals(_name)) __vy2_canBeChanged__ = false;
    if ("v2".equals(_name)) __v2_canBeChanged__ = false;
    if ("x3".equals(_name)) __x3_canBeChanged__ = false;
    if ("y3".equals(_name)) __y3_canBeChanged__ = false;
    if ("vxo3".equals(_name)) __vxo3_canBeChanged__ = false;
    if ("vx3".equals(_name)) __vx3_canBeChanged__ = false;
    if ("vy3".equals(_name)) __vy3_canBeChanged__ = false;
    if ("v3".equals(_name)) __v3_canBeChanged__ = false;
    if ("Ftx".equals(_name)) __Ftx_canBeChanged__ = false;
    if ("Fty".equals(_name)) __Fty_canBeChanged__ = false;
    if ("Ftx2".equals(_name)) __Ftx2_canBeChanged__ = false;
    if ("Fty2".equals(_name)) __Fty2_canBeChanged__ = false;
    if ("Ftx3".equals(_name)) __Ftx3_canBeChanged__ = false;
    if ("Fty3".equals(_name)) __Fty3_canBeChanged__ = false;
  }
// ----------------------------------------
//     Create Method
// ----------------------------------------

  private void createControl() {
    // Hidden 100 by 100 frame registered before the main window. It has waitForReset set, like
    // mainFrame, and is never made visible here.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout. Closing it exits the program, and its size is fixed at 614
    // by 174 because resizable is false. Most elements are given the same second action,
    // updateAfterModelAction().
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","ZOOM++ en la Montaña Newtoniana Lunar - sim-lab.example")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","124,162")
      .setProperty("size","614,174")
      .setProperty("resizable","false")
      .getObject();
    // West column, 90 pixels wide, that holds every Swing control; the drawing panel takes the
    // centre of the same frame.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","mainFrame")
      .setProperty("layout","border:0,0")
      .setProperty("size","90,170")
      .setProperty("border","0,0,0,0")
      .getObject();
    // Panel in the south of the west column, splitting the controls into the upper box a and the
    // lower button grid d.
    b = (JPanel) addElement(new ControlPanel(),"b")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel")
      .setProperty("layout","border:0,0")
      .getObject();
    // Vertical box that stacks the zoom label, slider and time field from top to bottom in the
    // order they are added.
    a = (JPanel) addElement(new ControlPanel(),"a")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","b")
      .setProperty("layout","vbox")
      .setProperty("size","90,70")
      .setProperty("border","0,0,0,0")
      .getObject();
    // The element registered under the name "zoom" is this label, while the slider's variable
    // property is the model field with the same name.
    zoom = (JLabel) addElement(new ControlLabel(),"zoom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","a")
      .setProperty("text","zoom:     ")
      .setProperty("alignment","LEFT")
      .setProperty("visible","true")
      .setProperty("size","90,30")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    // Slider bound to model zoom with a fixed range from 0 to 100. Pressing it calls the model's
    // press method, and a drag writes the value back through read("zoom").
    deslizador = (JSliderDouble) addElement(new ControlSlider(),"deslizador")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","a")
      .setProperty("variable","zoom")
      .setProperty("minimum","0")
      .setProperty("maximum","100")
      .setProperty("enabled","true")
      .setProperty("pressaction","_model._method_for_deslizador_pressaction()")
      .setProperty("size","90,30")
      .getObject();
    // Shows t and cannot be edited. Read as a DecimalFormat-style pattern, the single 0 shows no
    // decimals, so a t of 12.6 would display as tiempo= 13 s.
    tiempo = (JTextField) addElement(new ControlParsedNumberField(),"tiempo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","a")
      .setProperty("variable","t")
      .setProperty("format","tiempo= 0 s")
      .setProperty("editable","false")
      .setProperty("background","WHITE")
      .getObject();
    // Grid with 0 rows and 1 column, so Play and reset sit one above the other at full width.
    d = (JPanel) addElement(new ControlPanel(),"d")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","b")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("size","90,60")
      .setProperty("border","0,0,0,0")
      .getObject();
    // Its enabled state is the model boolean listo, so the launch action can fire only while listo
    // is true; pressing it runs the model's Play method.
    Play = (JButton) addElement(new ControlButton(),"Play")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","d")
      .setProperty("text","lanzar")
      .setProperty("enabled","listo")
      .setProperty("action","_model._method_for_Play_action()")
      .setProperty("size","90,30")
      .setProperty("font","Dialog,PLAIN,20")
      .getObject();
    // Calls the model's reset method; unlike Play, this button has no enabled binding.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","d")
      .setProperty("text","reset")
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("size","90,30")
      .setProperty("font","Dialog,PLAIN,20")
      .getObject();
    // Autoscaling is off, so the visible world box always comes from minimum, maximum, minimumY
    // and maximumY. With square set, both axes get the same scale, so one of the ranges is widened
    // to fill the 520 by 170 area.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","mainFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","minimum")
      .setProperty("maximumX","maximum")
      .setProperty("minimumY","minimumY")
      .setProperty("maximumY","maximumY")
      .setProperty("square","true")
      .setProperty("size","520,170")
      .setProperty("background","black")
      .getObject();
    // Fixed image position. sizex and sizey are recomputed from model methods rather than bound to
    // plain variables, and the image file is resolved relative to the codebase when one was set.
    Luna = (InteractiveImage) addElement(new ControlImage(),"Luna")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","13000")
      .setProperty("y","38000")
      .setProperty("sizex","%_model._method_for_Luna_sizex()%")
      .setProperty("sizey","%_model._method_for_Luna_sizey()%")
      .setProperty("enabled","false")
      .setProperty("image","./LunaNewtoniana.png")
      .getObject();
    // White particle at (x, y). All three projectiles share the size diametro2ampliado, so
    // changing it resizes every marker at once.
    proyectil = (InteractiveParticle) addElement(new ControlParticle(),"proyectil")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","diametro2ampliado")
      .setProperty("sizey","diametro2ampliado")
      .setProperty("enabled","false")
      .setProperty("color","white")
      .getObject();
    // Same as the first projectile, but bound to x2 and y2.
    proyectil2 = (InteractiveParticle) addElement(new ControlParticle(),"proyectil2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","diametro2ampliado")
      .setProperty("sizey","diametro2ampliado")
      .setProperty("enabled","false")
      .setProperty("color","WHITE")
      .getObject();
    // Same again, bound to x3 and y3.
    proyectil3 = (InteractiveParticle) addElement(new ControlParticle(),"proyectil3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("sizex","diametro2ampliado")
      .setProperty("sizey","diametro2ampliado")
      .setProperty("enabled","false")
      .setProperty("color","WHITE")
      .getObject();
    // Target ellipse with a fixed size of 40000 by 100000 world units, placed at xObjetivo,
    // yObjetivo and rotated by giroObjetivo. Both colours are red, so the fill and the outline
    // match.
    objetivo = (InteractiveParticle) addElement(new ControlParticle(),"objetivo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xObjetivo")
      .setProperty("y","yObjetivo")
      .setProperty("sizex","40000")
      .setProperty("sizey","100000")
      .setProperty("enabled","false")
      .setProperty("style","ELLIPSE")
      .setProperty("angle","giroObjetivo")
      .setProperty("secondaryColor","red")
      .setProperty("color","red")
      .getObject();
    // Arrow whose tail is the first projectile's (x, y) and whose components are Ftx and Fty; for
    // example, Ftx 0 and Fty -5000 draw a downward arrow 5000 units long from the particle.
    Ft = (InteractiveArrow) addElement(new ControlArrow(),"Ft")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","Ftx")
      .setProperty("sizey","Fty")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .setProperty("stroke","1")
      .getObject();
    // Same arrow for the second projectile, using x2, y2, Ftx2 and Fty2.
    Ft2 = (InteractiveArrow) addElement(new ControlArrow(),"Ft2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","Ftx2")
      .setProperty("sizey","Fty2")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .setProperty("stroke","1")
      .getObject();
    // Same arrow for the third projectile, using x3, y3, Ftx3 and Fty3.
    Ft3 = (InteractiveArrow) addElement(new ControlArrow(),"Ft3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("sizex","Ftx3")
      .setProperty("sizey","Fty3")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .setProperty("stroke","1")
      .getObject();
    // Green trace of (x3, y3) that keeps at most 1000 points. Whether the points are joined
    // follows the traza boolean; the element named traza below shares that name but is a separate
    // element.
    traza3 = (InteractiveTrace) addElement(new ControlTrace(),"traza3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("visible","true")
      .setProperty("enabled","false")
      .setProperty("maxpoints","1000")
      .setProperty("connected","traza")
      .setProperty("color","GREEN")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","1")
      .setProperty("secondaryColor","GREEN")
      .getObject();
    // Yellow trace of (x2, y2) with the same 1000-point limit and the same traza-bound joining.
    traza2 = (InteractiveTrace) addElement(new ControlTrace(),"traza2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("visible","true")
      .setProperty("enabled","false")
      .setProperty("maxpoints","1000")
      .setProperty("connected","traza")
      .setProperty("color","YELLOW")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","1")
      .setProperty("secondaryColor","YELLOW")
      .getObject();
    // White trace of (x, y); its colour matches the 600 Km/h label, just as yellow and green match
    // 1200 and 1800.
    traza = (InteractiveTrace) addElement(new ControlTrace(),"traza")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","true")
      .setProperty("enabled","false")
      .setProperty("maxpoints","1000")
      .setProperty("connected","traza")
      .setProperty("color","white")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","1")
      .setProperty("secondaryColor","white")
      .getObject();
    // Heading shown only while mensaje is true. Its x comes from a model method while y is fixed
    // at 1.824e6, and its WEST anchor puts its left edge at that x.
    texto = (InteractiveText) addElement(new ControlText(),"texto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_texto_x()%")
      .setProperty("y","1.824e6")
      .setProperty("visible","mensaje")
      .setProperty("enabled","false")
      .setProperty("text","velocidades en el lanzamiento:")
      .setProperty("elementposition","WEST")
      .setProperty("color","WHITE")
      .setProperty("font","Dialog,PLAIN,10")
      .getObject();
    // Speed label for the third projectile. It shares the heading's y and its mensaje visibility,
    // and its x comes from its own model method.
    particula3 = (InteractiveText) addElement(new ControlText(),"particula3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_particula3_x()%")
      .setProperty("y","1.824e6")
      .setProperty("visible","mensaje")
      .setProperty("enabled","false")
      .setProperty("text","1800 Km/h")
      .setProperty("color","GREEN")
      .setProperty("font","Dialog,PLAIN,11")
      .getObject();
    // Speed label for the second projectile, coloured yellow like traza2.
    particula2 = (InteractiveText) addElement(new ControlText(),"particula2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_particula2_x()%")
      .setProperty("y","1.824e6")
      .setProperty("visible","mensaje")
      .setProperty("enabled","false")
      .setProperty("text","1200 Km/h")
      .setProperty("color","YELLOW")
      .setProperty("font","Dialog,PLAIN,11")
      .getObject();
    // Speed label for the first projectile, coloured white like traza.
    particula = (InteractiveText) addElement(new ControlText(),"particula")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_particula_x()%")
      .setProperty("y","1.824e6")
      .setProperty("visible","mensaje")
      .setProperty("enabled","false")
      .setProperty("text","600 Km/h")
      .setProperty("color","WHITE")
      .setProperty("font","Dialog,PLAIN,11")
      .getObject();
    // Opening message whose visibility is bound to mensaje0 rather than mensaje, so it can be
    // shown or hidden apart from the speed labels; both of its coordinates come from model
    // methods.
    presentacion = (InteractiveText) addElement(new ControlText(),"presentacion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_presentacion_x()%")
      .setProperty("y","%_model._method_for_presentacion_y()%")
      .setProperty("visible","mensaje0")
      .setProperty("enabled","false")
      .setProperty("text","Haz zoom al máximo y lanza los proyectiles")
      .setProperty("elementposition","WEST")
      .setProperty("color","WHITE")
      .setProperty("font","Dialog,PLAIN,17")
      .getObject();
  }

// ----------------------------------------
//     Reset Method
// ----------------------------------------

  public void reset() {
    // Reapplies only the literal properties from createControl. Bindings to variables, %...%
    // expressions, actions and layout positions are left as they are, so for example the slider
    // stays bound to zoom and the Play button keeps its listo binding.
    getElement("mainFrame").setProperty("title","ZOOM++ en la Montaña Newtoniana Lunar - sim-lab.example").setProperty("visible","true").setProperty("resizable","false");
    getElement("panel").setProperty("size","90,170").setProperty("border","0,0,0,0");
    // Only looks up b, since that panel has no literal property beyond its layout and parent.
    getElement("b");
    getElement("a").setProperty("size","90,70").setProperty("border","0,0,0,0");
    getElement("zoom").setProperty("text","zoom:     ").setProperty("alignment","LEFT").setProperty("visible","true").setProperty("size","90,30").setProperty("font","Arial,BOLD,12");
    // Restores the slider's fixed 0 to 100 range and its enabled flag; its current value still
    // comes from model zoom on the next push.
    getElement("deslizador").setProperty("minimum","0").setProperty("maximum","100").setProperty("enabled","true").setProperty("size","90,30");
    getElement("tiempo").setProperty("format","tiempo= 0 s").setProperty("editable","false").setProperty("background","WHITE");
    getElement("d").setProperty("size","90,60").setProperty("border","0,0,0,0");
    // Play's enabled state is not reset here, because it follows listo.
    getElement("Play").setProperty("text","lanzar").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    getElement("reset").setProperty("text","reset").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("size","520,170").setProperty("background","black");
    // Restores the image's fixed position and file; its size is still computed by the model
    // methods.
    getElement("Luna").setProperty("x","13000").setProperty("y","38000").setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png");
    getElement("proyectil").setProperty("enabled","false").setProperty("color","white");
    getElement("proyectil2").setProperty("enabled","false").setProperty("color","WHITE");
    getElement("proyectil3").setProperty("enabled","false").setProperty("color","WHITE");
    // The target's fixed size and colours are restored, while its position and angle stay bound to
    // xObjetivo, yObjetivo and giroObjetivo.
    getElement("objetivo").setProperty("sizex","40000").setProperty("sizey","100000").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","red").setProperty("color","red");
    getElement("Ft").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","1");
    getElement("Ft2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
    getElement("Ft3").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
    // Restores each trace's 1000-point limit and style; connected stays bound to traza.
    getElement("traza3").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","GREEN").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","GREEN");
    getElement("traza2").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","YELLOW").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","YELLOW");
    getElement("traza").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","white").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","white");
    // Text labels get back their fixed y, wording and fonts; x and visibility remain tied to the
    // model.
    getElement("texto").setProperty("y","1.824e6").setProperty("enabled","false").setProperty("text","velocidades en el lanzamiento:").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,10");
    getElement("particula3").setProperty("y","1.824e6").setProperty("enabled","false").setProperty("text","1800 Km/h").setProperty("color","GREEN").setProperty("font","Dialog,PLAIN,11");
    getElement("particula2").setProperty("y","1.824e6").setProperty("enabled","false").setProperty("text","1200 Km/h").setProperty("color","YELLOW").setProperty("font","Dialog,PLAIN,11");
    getElement("particula").setProperty("y","1.824e6").setProperty("enabled","false").setProperty("text","600 Km/h").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,11");
    getElement("presentacion").setProperty("enabled","false").setProperty("text","Haz zoom al máximo y lanza los proyectiles").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,17");
    // Clears every block set by blockVariable, so the next propagateValues pushes all 52 variables
    // again; a variable left out of this list would stay frozen after a reset.
    __time_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __minimum_canBeChanged__ = true;
    __maximum_canBeChanged__ = true;
    __minimumY_canBeChanged__ = true;
    __maximumY_canBeChanged__ = true;
    __Ec_canBeChanged__ = true;
    __Ep_canBeChanged__ = true;
    __Et_canBeChanged__ = true;
    __listo_canBeChanged__ = true;
    __maxDeslizador_canBeChanged__ = true;
    __minDeslizador_canBeChanged__ = true;
    __marcasDeslizador_canBeChanged__ = true;
    __fase1_canBeChanged__ = true;
    __fase2_canBeChanged__ = true;
    __xObjetivo_canBeChanged__ = true;
    __yObjetivo_canBeChanged__ = true;
    __giroObjetivo_canBeChanged__ = true;
    __traza_canBeChanged__ = true;
    __mensaje0_canBeChanged__ = true;
    __mensaje_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __masa1_canBeChanged__ = true;
    __diametro1_canBeChanged__ = true;
    __masa2_canBeChanged__ = true;
    __diametro2ampliado_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vxo_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vxo2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vxo3_canBeChanged__ = true;
    __vx3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __v3_canBeChanged__ = true;
    __Ftx_canBeChanged__ = true;
    __Fty_canBeChanged__ = true;
    __Ftx2_canBeChanged__ = true;
    __Fty2_canBeChanged__ = true;
    __Ftx3_canBeChanged__ = true;
    __Fty3_canBeChanged__ = true;
    // Called last, after the element properties and flags above have been restored.
    super.reset();
  }
}
