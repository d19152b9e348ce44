/*
 * Runs a two-dimensional gravity simulation of three bodies of mass masa2. All three start at the
 * same point and move along -x at different speeds, pulled by an inverse-square force toward the
 * origin from a body of mass masa1. The outer Model subclass keeps every state variable in public
 * fields that the view and the inner ODE classes share. Each of the three ODE classes copies its
 * body's fields into a five-entry state array, has an InterpolatorEventSolver advance it by dt,
 * and copies the result back. After stepping, _constraints1 derives speeds, energies, scaled
 * forces and zoomed plot bounds. _resetModel builds the ODE objects that _stepModel and the
 * solver-reset methods call, so it has to run before them.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model subclass whose public fields hold the whole simulation state. The three inner ODE classes
 * read and write these fields directly and keep no copy of them between steps.
 */
public class zoom2_MN extends Model {

    /* ********** Swing view flag ********** */
    public static boolean _sSwingView = true; 

    /* ********** Server port ********** */
    public static int _sServerPort = -1;

    public static int _getServerPort() {
        return _sServerPort;
    }

    /* ********** instance fields ********** */
    public zoom2_MNSimulation _simulation = null;
    public zoom2_MNView _view = null;
    /* ********* model fields ********** */

    public zoom2_MN _model = this;

    /* ********** instance methods ********** */

    private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
    /**
     * Registers a localized page under key and creates the key's set on first use. If the locale
     * string gives no LocaleItem, the set is still created but stays empty, and a later lookup for
     * that key returns null.
     */
    public static void _addHtmlPageInfo (String key,String locale,String path,String page) {
        Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
        if (set==null) {
            set = new HashSet<HtmlPageInfo>();
            __htmlPagesMap.put(key,set);
        }
        LocaleItem item = LocaleItem.getLocaleItem(locale);
        if (item!=null) set.add(new HtmlPageInfo(item,path,page));
    }
    /**
     * Returns the entry whose locale equals currentLocaleItem as soon as the loop meets one.
     * Otherwise it returns the last default-locale entry seen, or null when the key is unknown or
     * has neither. The set is a HashSet, so when several default entries exist, which one wins
     * depends on iteration order.
     */
    public static HtmlPageInfo _getHtmlPageClassInfo (String key,LocaleItem currentLocaleItem) {
        Set<HtmlPageInfo> localeSet = __htmlPagesMap.get(key);
        if (localeSet==null) return null;
        HtmlPageInfo defaultItem = null;
        for (HtmlPageInfo pageInfo: localeSet) {
            if (pageInfo.getLocaleItem().isDefaultItem()) defaultItem = pageInfo;
            if (pageInfo.getLocaleItem().equals(currentLocaleItem)) return pageInfo;
        }
        return defaultItem;
    }
    public HtmlPageInfo _getHtmlPageInfo (String key,LocaleItem ejsLocaleItem) {
        return _getHtmlPageClassInfo(key,ejsLocaleItem);
    }

    public static String _getEjsModel() {
        return "/dorderix/zoom2_Montana_Newtoniana/zoom2_MN.ejs";
    }
    public static String _getModelDirectory() {
        return "dorderix/zoom2_Montana_Newtoniana/";
    }
    public static Dimension _getEjsAppletDimension() {
        return new Dimension(614,174);
    }
    /**
     * Builds a new set on each call, so a caller can change the result without affecting later
     * calls.
     */
    public static Set<String> _getEjsResources() {
        Set<String> resources = new HashSet<String>();
        resources.add("/dorderix/zoom2_Montana_Newtoniana/LunaNewtoniana.png");
        return resources;
    }

    /* ********** run the simulation (as an application) ********** */
    static {
        // This static initializer runs once when the class loads, before main or getModelPane
        // parse any arguments.
        __translatorUtil = new TranslatorUtil();
    }
    /**
     * Parses launch flags and sets process-wide options before any model is built. It returns true
     * on every path that completes, so the failure branches in main and getModelPane are not
     * reached through it.
     */
    public static boolean _common_initialization(String[] arg) {
        String lookAndFeel = null;
        boolean decorateFrames = true; 
        if (arg!=null) { 
            for (int i=0; i<arg.length; i++) {
                // Flags that take a value read the next entry with ++i, so the loop then skips
                // that value. For example, {"-_serverPort","8080"} sets the port to 8080 and ends
                // the loop. A missing or non-numeric port value is caught and leaves the port at
                // -1. -_lookAndFeel expects a value after it.
                if (arg[i].equals("-_lookAndFeel"))				    lookAndFeel = arg[++i];
              else if (arg[i].equals("-_decorateWindows"))		 	decorateFrames = true;
              else if (arg[i].equals("-_doNotDecorateWindows"))		decorateFrames = false;
              else if (arg[i].equals("-_noSwingView"))				 	_sSwingView = false;
              else if (arg[i].equals("-_serverPort")) {		try {_sServerPort = Integer.parseInt(arg[++i]);} catch (Exception exc) {_sServerPort = -1; exc.printStackTrace();} }
            }
        }
        // The look and feel changes only when a name was given; decorateFrames on its own has no
        // effect.
        if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
        ResourceLoader.addSearchPath("dorderix/zoom2_Montana_Newtoniana/");
        boolean libPathSet = false;
        // Launcher mode is switched on only when the property is exactly "true"; any exception
        // from reading the property is ignored.
        try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) {}
        try {
            // This branch and the fallback below set the same fixed library path, so libPathSet
            // only decides whether the second call happens.
            if (System.getProperty("osp_ejs")!=null) {
                Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/");
                libPathSet = true;
            }
        } catch (Exception e) { libPathSet = false; }

        // With no "screen" property, parseInt(null) throws NumberFormatException, which is
        // swallowed, and the default screen stays as it was.
        try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) {}

        if (!libPathSet) Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/");

        return true;
    }
    /* *************** Main method ******************* */
    public static void main(String[] arg) {
        // In launcher mode a failed initialization returns without calling System.exit.
        if (!_common_initialization(arg)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); }
        new zoom2_MN(arg); // launch the simulation
    }
    /* *************** Model creation  ******************* */
    public static JComponent getModelPane(String[] arg,JFrame refFrame) {
        if (!_common_initialization(arg)) { return null; }
        // Builds the model with "mainFrame" as title and refFrame as auxiliary window, then
        // returns that window's component so a host container can embed it.
        zoom2_MN model = new zoom2_MN("mainFrame",refFrame,null,null,arg,true);
        return (JComponent) model._getView().getComponent("mainFrame");
    }

    /* ********* Constructor ********* */
    public zoom2_MN() { this(null,null,null,null,null,false); }
    public zoom2_MN(String[] arg) { this(null,null,null,null,arg,true); }
    /**
     * Builds the simulation around this model. The hidden flag set first is released at the end
     * only when _sSwingView is true, so with -_noSwingView the control window stays hidden.
     */
    public zoom2_MN(String title,Frame auxWindow,URL dir,LauncherApplet applet,String[] arg,boolean control) {
        super();
        ControlWindow.setKeepHidden(true); // To avoid showing the control before creating the views and windows.
        __theArguments = arg;
        __theApplet=applet;
        // Use dots as decimal separator
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) ((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
        // Build simulation
        _simulation = new zoom2_MNSimulation(this,title,auxWindow,dir,control);
        // The simulation receives the same arguments that _common_initialization has already
        // parsed for the static options.
        _simulation.processArguments(arg);
        // no longer keep the control hidden.
        if (_sSwingView) ControlWindow.setKeepHidden(false);
    }
    /* **************** Methods for model creation ************* */
    public String _getClassEjsModel() { return zoom2_MN._getEjsModel(); }
    public Set<String> _getClassEjsResources() { return zoom2_MN._getEjsResources(); }
    public String _getClassModelDirectory() { return zoom2_MN._getModelDirectory(); }
    /* **************** Methods to access Ejs stuff ************* */
    public View _getView() { return _view; }
    public Simulation _getSimulation() { return _simulation; }
    /* ********** Method to get preferred steps/display ********** */
    public int _getPreferredStepsPerDisplay() { return 1; }
    /* ********** methods for model control ********** */
    public void _resetModel() {
        /* ********** Set the initial values ********** */
        _isEnabled_initialization1 = true;
        _isEnabled_evolution1 = true;
        _isEnabled_evolution2 = true;
        _isEnabled_evolution3 = true;
        _isEnabled_constraints1 = true;
        // Fields are restored before the ODE objects are built, because each ODE constructor
        // copies its body's position, velocity and time into a new state array. Ec, Ep, Et, v, the
        // six scaled forces and the slider fields are not reset here. They keep their last values
        // until _initialization1 or _constraints1 recomputes them.
        time = 0.0;
        dt = 1.0;
        t = 0.0;
        G = 6.673E-11;
        minimum = -1600000.0;
        maximum = 200000.0;
        minimumY = 1300000.0;
        maximumY = 1888000.0;
        listo = false;
        fase1 = true;
        fase2 = false;
        xObjetivo = -980380.191;
        yObjetivo = 1408734.243;
        giroObjetivo = -59;
        traza = false;
        mensaje0 = true;
        mensaje = false;
        zoom = 0.0;
        masa1 = 7.3482660000000006E22;
        diametro1 = 3475882.44;
        masa2 = 100.0;
        diametro2ampliado = 600.0;
        x = 0.0;
        y = 0.0;
        vxo = 600.0;
        vx = 0.0;
        vy = 0.0;
        x2 = 0.0;
        y2 = 0.0;
        vxo2 = 1200.0;
        vx2 = 0.0;
        vy2 = 0.0;
        v2 = 0.0;
        x3 = 0.0;
        y3 = 0.0;
        vxo3 = 1800.0;
        vx3 = 0.0;
        vy3 = 0.0;
        v3 = 0.0;
        /* ------------ Set the odes ---------- */
        _ODEi_evolution1 = new _ODE_evolution1();
        _ODEi_evolution2 = new _ODE_evolution2();
        _ODEi_evolution3 = new _ODE_evolution3();
    }

    public void _initializeSolvers() {
        // Walks the name registry rather than the three fields, so it prepares every ODE
        // registered by name.
        for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
    }

    /**
     * Runs the initialization page if it is enabled, then prepares all solvers. If __shouldBreak
     * becomes true while _initialization1 runs, the solvers are not prepared.
     */
    public void _initializeModel() {
        __shouldBreak = false;
        if (_isEnabled_initialization1) _initialization1();
        if (__shouldBreak) return;
        /* ------------------- Initialize the odes -------------------- */
        _initializeSolvers();
    }

    /**
     * Marks all three solvers to reinitialize from the current fields on their next step; solver
     * class and settings are kept.
     */
    public void _automaticResetSolvers() {
        _ODEi_evolution1.automaticResetSolver();
        _ODEi_evolution2.automaticResetSolver();
        _ODEi_evolution3.automaticResetSolver();
    }

    /**
     * Requests userReinitialize instead; in __privateStep this takes precedence over an automatic
     * reset and clears both requests.
     */
    public void _resetSolvers() {
        _ODEi_evolution1.resetSolver();
        _ODEi_evolution2.resetSolver();
        _ODEi_evolution3.resetSolver();
    }

    public void _stepModel() {
        __shouldBreak = false;
        // Cache enabled flags
        boolean bevolution1 = _isEnabled_evolution1;
        boolean bevolution2 = _isEnabled_evolution2;
        boolean bevolution3 = _isEnabled_evolution3;
        if (bevolution1) _ODEi_evolution1.step(); // ODE evolution
        if (__shouldBreak) return;
        if (bevolution2) _ODEi_evolution2.step(); // ODE evolution
        if (__shouldBreak) return;
        if (bevolution3) _ODEi_evolution3.step(); // ODE evolution
        if (__shouldBreak) return;
    }

    public void _updateModel() {
        __shouldBreak = false;
        // Derived quantities come only from _constraints1, so disabling "Cons Page" freezes the
        // speeds, energies, forces and plot bounds at their last values.
        if (_isEnabled_constraints1) _constraints1();
        if (__shouldBreak) return;
    }

    public void _readFromViewAfterUpdate() {
    }

    public void _freeMemory() {
        // Marks the simulation ended, then drops the three ODE fields; _stepModel must not run
        // afterwards until _resetModel builds them again.
        getSimulation().setEnded();
        _ODEi_evolution1 = null;
        _ODEi_evolution2 = null;
        _ODEi_evolution3 = null;
        System.gc();
    }

    /**
     * Registry of the ODEs by page name ("Equations", "Equations 2", "Equations 3"); each ODE
     * constructor fills in its own entry.
     */
    protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();

    public EjsS_ODE _getODE(String name) {
        // Hashtable.get throws on a null name; that case is caught and returns null, the same as a
        // name that is not registered.
        try { return _privateOdesList.get(name); } catch (Exception exc) { return null; }
    }

    public InterpolatorEventSolver _getEventSolver(String name) {
        // An unknown name makes get return null and the chained call throw; the exception is
        // caught and the method returns null.
        try { return _privateOdesList.get(name).getEventSolver(); } catch (Exception exc) { return null; }
    }

    public void _setSolverClass(String name,Class<?> solverClass) {
        // Any exception, including one raised while building the new solver, is reported as a
        // missing ODE name.
        try { _privateOdesList.get(name).setSolverClass(solverClass); } catch (Exception exc) {System.err.println("There is no ODE with this name " + name); }
    }

    public String _setSolverClass(String name,String solverClassName) {
        // Null is rejected here because the ODE's string overload calls trim() on the name.
        if (solverClassName==null) { System.err.println("Null solver class name!");  return null; }
        // Returns the fully qualified class name the ODE chose. Returns null when the name matches
        // no solver keyword or when no ODE is registered under name.
        try { return _privateOdesList.get(name).setSolverClass(solverClassName); } catch (Exception exc) {System.err.println("There is no ODE with this name " + name); return null; }
    }

    /**
     * Shared independent variable; each ODE keeps it as the last state entry and writes it back
     * after every step.
     */
    public double time = 0.0;
    /**
     * Step size used by all three ODEs; when it is exactly 0, each ODE step returns 0.0 without
     * advancing.
     */
    public double dt = 1.0;
    public double t = 0.0;
    /**
     * Multiplies masa1 and masa2 in every force and in Ep.
     */
    public double G = 6.673E-11;
    /**
     * Plot bounds at zoom 0; zoom() recomputes these four fields from zoom on every _constraints1
     * call.
     */
    public double minimum = -1600000.0;
    public double maximum = 200000.0;
    public double minimumY = 1300000.0;
    public double maximumY = 1888000.0;
    public double Ec;
    public double Ep;
    public double Et;
    /**
     * Set true by _constraints1 on the call in which zoom first exceeds 99 while fase1 holds.
     * play2 clears it after starting, and _initialization1 clears it while fase1 is still true.
     */
    public boolean listo = false;
    public double maxDeslizador;
    public double minDeslizador;
    public int marcasDeslizador;
    /**
     * fase1 stays true until zoom first exceeds 99, and after that only _resetModel sets it back.
     * fase2 is true only inside that same _constraints1 call.
     */
    public boolean fase1 = true;
    public boolean fase2 = false;
    public double xObjetivo = -980380.191;
    public double yObjetivo = 1408734.243;
    public int giroObjetivo = -59;
    public boolean traza = false;
    public boolean mensaje0 = true;
    public boolean mensaje = false;
    /**
     * zoom() is linear in this value. At 100, the x range narrows from [-1600000, 200000] to
     * [-51000, 10000].
     */
    public double zoom = 0.0;
    public double masa1 = 7.3482660000000006E22;
    public double diametro1 = 3475882.44;
    /**
     * Mass of each of the three bodies. getRate divides the force by it, so the accelerations do
     * not depend on it.
     */
    public double masa2 = 100.0;
    public double diametro2ampliado = 600.0;
    public double x = 0.0;
    public double y = 0.0;
    /**
     * _initialization1 divides this entered speed by 3.6 and launches body 1 along -x; for
     * example, 600 gives vx = -166.67.
     */
    public double vxo = 600.0;
    public double vx = 0.0;
    public double vy = 0.0;
    public double v;
    public double x2 = 0.0;
    public double y2 = 0.0;
    public double vxo2 = 1200.0;
    public double vx2 = 0.0;
    public double vy2 = 0.0;
    public double v2 = 0.0;
    public double x3 = 0.0;
    public double y3 = 0.0;
    public double vxo3 = 1800.0;
    public double vx3 = 0.0;
    public double vy3 = 0.0;
    public double v3 = 0.0;
    public double Ftx;
    public double Fty;
    public double Ftx2;
    public double Fty2;
    public double Ftx3;
    public double Fty3;

    /* ****** Auxiliary Java or non model fields  ****** */
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_evolution2 = true;
    private boolean _isEnabled_evolution3 = true;
    private boolean _isEnabled_constraints1 = true;

    /* ********************* Equation Solvers ******************************** */
    private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
        private SolverEngine __solver = null;
        private InterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        private boolean __ignoreErrors = false;
        /**
         * True until initializeSolver has run for the current engine; __instantiateSolver sets it
         * again whenever the engine is replaced.
         */
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true;
        /**
         * Set by resetSolver, while __mustReinitialize is set by automatic resets, by field
         * changes seen in __pushState, and after errors.
         */
        private boolean __mustUserReinitialize = false;
        private boolean __mustReinitialize = true;

        /**
         * The default engine is EulerRichardson. The object registers itself under "Equations" and
         * replaces any earlier ODE with that key.
         */
        _ODE_evolution1() {
            __solverClass = EulerRichardson.class;
            __instantiateSolver();
            _privateOdesList.put("Equations",this);
        }

        public InterpolatorEventSolver getEventSolver() {
             return __eventSolver;
        }

        /**
         * Replaces the engine and the event solver, which drops the earlier solver settings and
         * sets __mustInitialize so the next step runs initializeSolver again.
         */
        public void setSolverClass(Class<?> solverClass) {
            __solverClass = solverClass;
            __instantiateSolver();
        } 

        /**
         * Maps a loose name to a solver class by substring tests in a fixed order, so the first
         * keyword that matches wins. "Euler-Richardson" contains "euler" and "rich", giving
         * rk.EulerRichardson. "Fehlberg 7(8)" contains "7", giving Fehlberg78. "Dormand-Prince
         * 8(5,3)" contains "8", giving Dopri853. A name with no known keyword prints a message and
         * returns null.
         */
        public String setSolverClass(String solverClassName) {
            String nameForBytecodeClass = "org.opensourcephysics.numerics.ode_solvers.";
            String solverClassNameLowerCase = solverClassName.trim().toLowerCase();
            if (solverClassNameLowerCase.indexOf("euler")>=0) {
                if (solverClassNameLowerCase.indexOf("rich")>=0) nameForBytecodeClass += "rk.EulerRichardson"; else nameForBytecodeClass += "rk.Euler";
            } else if (solverClassNameLowerCase.indexOf("verlet")>=0) {
                nameForBytecodeClass += "symplectic.VelocityVerlet";
            } else if (solverClassNameLowerCase.indexOf("runge")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("rk4")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("boga")>=0) {
                nameForBytecodeClass += "rk.BogackiShampine23";
            } else if (solverClassNameLowerCase.indexOf("cash")>=0) {
                nameForBytecodeClass += "rk.CashKarp45";
            } else if (solverClassNameLowerCase.indexOf("fehl")>=0) {
                 if (solverClassNameLowerCase.indexOf("7")>=0) nameForBytecodeClass += "rk.Fehlberg78"; else nameForBytecodeClass += "rk.Fehlberg8";
            } else if (solverClassNameLowerCase.indexOf("dorm")>=0||solverClassNameLowerCase.indexOf("dopri")>=0) {
                 if (solverClassNameLowerCase.indexOf("8")>=0) nameForBytecodeClass += "rk.Dopri853"; else nameForBytecodeClass += "rk.Dopri5";
            } else if (solverClassNameLowerCase.indexOf("radau")>=0) {
                nameForBytecodeClass += "rk.Radau5";
            } else { System.err.println("There is no solver with this name " + solverClassNameLowerCase); return null; }
            // If the class cannot be loaded, the stack trace is printed, the current engine stays
            // in place, and the constructed name is still returned.
            try { setSolverClass(Class.forName(nameForBytecodeClass)); } catch(Exception exc) { exc.printStackTrace(); }
            return nameForBytecodeClass;
        }

        /**
         * Starts from a zeroed array and fills it from the fields, then builds the engine through
         * its no-argument constructor. If that constructor throws, the trace is printed and the
         * event solver wraps whatever __solver held before, which is null on first use.
         */
        private void __instantiateSolver() {
            __state = new double[5];
            __pushState();
            try { __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance(); } catch(Exception exc) { exc.printStackTrace(); }
                    __eventSolver = new InterpolatorEventSolver(__solver,this);
                    __mustInitialize = true;
        }

        public void setEnabled(boolean enabled) { __isEnabled = enabled; }

        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

        public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }

        public boolean isAccelerationIndependentOfVelocity() { return false; }

        /**
         * Pushes the current fields first so initialize(dt) starts from them. Events are removed
         * and exceptions are disabled, so solver errors are checked through getErrorCode after
         * each call. __mustReinitialize is left true, so the first step also reinitializes.
         */
        public void initializeSolver() {
            __pushState();
            __eventSolver.initialize(dt);
            __eventSolver.setBestInterpolation(false);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.removeAllEvents();
            __eventSolver.setEstimateFirstStep(false);
            __eventSolver.setEnableExceptions(false);
            __mustReinitialize = true;
                    __mustInitialize = false;
        }

        /**
         * Compares each stored entry with its field before overwriting it. Any outside change,
         * such as x edited from 0 to 5000 between steps, sets __mustReinitialize. Because NaN !=
         * NaN, a NaN field sets the flag on every call.
         */
        private void __pushState() {
            int i = 0;
            if (__state[i]!=x) __mustReinitialize = true;
            __state[i++] = x;
            if (__state[i]!=y) __mustReinitialize = true;
            __state[i++] = y;
            if (__state[i]!=vx) __mustReinitialize = true;
            __state[i++] = vx;
            if (__state[i]!=vy) __mustReinitialize = true;
            __state[i++] = vy;
            if (__state[i]!=time) __mustReinitialize = true;
            __state[i++] = time;
        }

        public void resetSolver() { __mustUserReinitialize = true; }

        public void automaticResetSolver() { __mustReinitialize = true; }

        /**
         * Once the user answers Yes, later errors from this ODE are ignored without a dialog.
         * Cancel calls _pause(). Every answer that reaches the end marks the solver to
         * reinitialize before the next step.
         */
        private void __errorAction() {
            if (__ignoreErrors) return;
            System.err.println(__eventSolver.getErrorMessage());
            int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
            if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
                else if (response==JOptionPane.CANCEL_OPTION) _pause();
            __mustReinitialize = true;
        }

        public double step() { return __privateStep(false); }

        public double solverStep() { return __privateStep(true); }

        /**
         * Returns 0.0 without touching the state when this ODE is disabled or dt is 0. Otherwise
         * it initializes lazily, applies dt, pushes the fields, handles any pending reset, steps,
         * and copies the result back into the fields.
         */
        private double __privateStep(boolean doMaximum) {
            if (!__isEnabled) return 0.0;
            if (dt==0) return 0.0;
            if (__mustInitialize) {
                initializeSolver();
            }
            // dt is applied again on every call, so a changed dt takes effect on the next step.
            // The internal step equals dt, with at most 10000 internal steps.
            __eventSolver.setStepSize(dt);
            __eventSolver.setInternalStepSize(dt);
            __eventSolver.setMaximumInternalSteps(10000);
            __pushState();
            // A user reset takes precedence over an automatic reset, and both requests are cleared
            // after it.
            if (__mustUserReinitialize) {
                __eventSolver.userReinitialize();
                __mustUserReinitialize = false;
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            } else if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            }
            // solverStep passes true and uses maxStep; step passes false and uses step.
            double result = doMaximum? __eventSolver.maxStep(): __eventSolver.step();
            // The solver advanced __state in place; these lines copy it back into the model fields
            // in the same order __pushState wrote them.
            int i = 0;
            x = __state[i++];
            y = __state[i++];
            vx = __state[i++];
            vy = __state[i++];
            time = __state[i++];
            // Errors from the step itself are checked after the copy-back, so the fields already
            // hold the stepped values if the dialog opens.
            if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            return result;
        }

        /**
         * Returns the array itself, not a copy, so the solver reads and updates this ODE's __state
         * directly.
         */
        public double[] getState() { return __state; }

        /**
         * Fills rate with [vx, vy, Fx/masa2, Fy/masa2, 1], so time advances at unit rate. The
         * local x, y, vx and vy hide the model fields, so the rate depends only on the state
         * passed in. At the launch point (0, 1816000), ax = 0 and ay ≈ -4.9035e12 / 3.2979e12 ≈
         * -1.487.
         */
        public void getRate(double[] state,double[] rate) {
            // The last slot is zeroed and then set to 1 below; rate is expected to have five
            // entries.
            rate[rate.length-1] = 0.0; 
            int j = 0;
            double x = state[j++];
            double y = state[j++];
            double vx = state[j++];
            double vy = state[j++];
            j = 0;
            rate[j++] = vx;
            rate[j++] = vy;
            rate[j++] = Fx(x,y)/masa2;
            rate[j++] = Fy(x,y)/masa2;
            rate[j++] = 1.;
        }

    }

    private _ODE_evolution1 _ODEi_evolution1;
    /**
     * Same scheme as _ODE_evolution1, applied to body 2: the state is [x2, y2, vx2, vy2, time] and
     * the accelerations come from Fx2 and Fy2.
     */
    private class _ODE_evolution2 implements EjsS_ODE, VelocityVerletSavvy {
        private SolverEngine __solver = null;
        private InterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        private boolean __ignoreErrors = false;
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true;
        private boolean __mustUserReinitialize = false;
        private boolean __mustReinitialize = true;

        _ODE_evolution2() {
            __solverClass = EulerRichardson.class;
            __instantiateSolver();
            // Registers under "Equations 2", which is the name _setPageEnabled and _setSolverClass
            // use for body 2.
            _privateOdesList.put("Equations 2",this);
        }

        public InterpolatorEventSolver getEventSolver() {
             return __eventSolver;
        }

        public void setSolverClass(Class<?> solverClass) {
            __solverClass = solverClass;
            __instantiateSolver();
        } 

        /**
         * Same keyword table as in _ODE_evolution1; only this ODE's engine changes.
         */
        public String setSolverClass(String solverClassName) {
            String nameForBytecodeClass = "org.opensourcephysics.numerics.ode_solvers.";
            String solverClassNameLowerCase = solverClassName.trim().toLowerCase();
            if (solverClassNameLowerCase.indexOf("euler")>=0) {
                if (solverClassNameLowerCase.indexOf("rich")>=0) nameForBytecodeClass += "rk.EulerRichardson"; else nameForBytecodeClass += "rk.Euler";
            } else if (solverClassNameLowerCase.indexOf("verlet")>=0) {
                nameForBytecodeClass += "symplectic.VelocityVerlet";
            } else if (solverClassNameLowerCase.indexOf("runge")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("rk4")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("boga")>=0) {
                nameForBytecodeClass += "rk.BogackiShampine23";
            } else if (solverClassNameLowerCase.indexOf("cash")>=0) {
                nameForBytecodeClass += "rk.CashKarp45";
            } else if (solverClassNameLowerCase.indexOf("fehl")>=0) {
                 if (solverClassNameLowerCase.indexOf("7")>=0) nameForBytecodeClass += "rk.Fehlberg78"; else nameForBytecodeClass += "rk.Fehlberg8";
            } else if (solverClassNameLowerCase.indexOf("dorm")>=0||solverClassNameLowerCase.indexOf("dopri")>=0) {
                 if (solverClassNameLowerCase.indexOf("8")>=0) nameForBytecodeClass += "rk.Dopri853"; else nameForBytecodeClass += "rk.Dopri5";
            } else if (solverClassNameLowerCase.indexOf("radau")>=0) {
                nameForBytecodeClass += "rk.Radau5";
            } else { System.err.println("There is no solver with this name " + solverClassNameLowerCase); return null; }
            try { setSolverClass(Class.forName(nameForBytecodeClass)); } catch(Exception exc) { exc.printStackTrace(); }
            return nameForBytecodeClass;
        }

        /**
         * Builds a new engine and event solver for body 2; a failed construction is printed and
         * the previous __solver is kept.
         */
        private void __instantiateSolver() {
            __state = new double[5];
            __pushState();
            try { __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance(); } catch(Exception exc) { exc.printStackTrace(); }
                    __eventSolver = new InterpolatorEventSolver(__solver,this);
                    __mustInitialize = true;
        }

        public void setEnabled(boolean enabled) { __isEnabled = enabled; }

        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

        public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }

        public boolean isAccelerationIndependentOfVelocity() { return false; }

        public void initializeSolver() {
            __pushState();
            __eventSolver.initialize(dt);
            __eventSolver.setBestInterpolation(false);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.removeAllEvents();
            __eventSolver.setEstimateFirstStep(false);
            __eventSolver.setEnableExceptions(false);
            __mustReinitialize = true;
                    __mustInitialize = false;
        }

        /**
         * Watches x2, y2, vx2, vy2 and the shared time; body 1's step changes time, so the time
         * test usually sets __mustReinitialize here.
         */
        private void __pushState() {
            int i = 0;
            if (__state[i]!=x2) __mustReinitialize = true;
            __state[i++] = x2;
            if (__state[i]!=y2) __mustReinitialize = true;
            __state[i++] = y2;
            if (__state[i]!=vx2) __mustReinitialize = true;
            __state[i++] = vx2;
            if (__state[i]!=vy2) __mustReinitialize = true;
            __state[i++] = vy2;
            if (__state[i]!=time) __mustReinitialize = true;
            __state[i++] = time;
        }

        public void resetSolver() { __mustUserReinitialize = true; }

        public void automaticResetSolver() { __mustReinitialize = true; }

        private void __errorAction() {
            if (__ignoreErrors) return;
            System.err.println(__eventSolver.getErrorMessage());
            int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
            if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
                else if (response==JOptionPane.CANCEL_OPTION) _pause();
            __mustReinitialize = true;
        }

        public double step() { return __privateStep(false); }

        public double solverStep() { return __privateStep(true); }

        /**
         * Same steps as body 1's __privateStep, but it reads and writes the fields of body 2.
         */
        private double __privateStep(boolean doMaximum) {
            if (!__isEnabled) return 0.0;
            if (dt==0) return 0.0;
            if (__mustInitialize) {
                initializeSolver();
            }
            __eventSolver.setStepSize(dt);
            __eventSolver.setInternalStepSize(dt);
            __eventSolver.setMaximumInternalSteps(10000);
            __pushState();
            if (__mustUserReinitialize) {
                __eventSolver.userReinitialize();
                __mustUserReinitialize = false;
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            } else if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            }
            double result = doMaximum? __eventSolver.maxStep(): __eventSolver.step();
            int i = 0;
            // Copies body 2's stepped state back and overwrites the shared time.
            x2 = __state[i++];
            y2 = __state[i++];
            vx2 = __state[i++];
            vy2 = __state[i++];
            time = __state[i++];
            if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            return result;
        }

        public double[] getState() { return __state; }

        /**
         * Uses Fx2 and Fy2 with the state passed in; the last entry, 1, makes time advance at unit
         * rate.
         */
        public void getRate(double[] state,double[] rate) {
            rate[rate.length-1] = 0.0; 
            int j = 0;
            double x = state[j++];
            double y = state[j++];
            double vx = state[j++];
            double vy = state[j++];
            j = 0;
            rate[j++] = vx;
            rate[j++] = vy;
            rate[j++] = Fx2(x,y)/masa2;
            rate[j++] = Fy2(x,y)/masa2;
            rate[j++] = 1.;
        }

    }

    private _ODE_evolution2 _ODEi_evolution2;
    /**
     * Same scheme again for body 3: the state is [x3, y3, vx3, vy3, time] and the accelerations
     * come from Fx3 and Fy3.
     */
    private class _ODE_evolution3 implements EjsS_ODE, VelocityVerletSavvy {
        private SolverEngine __solver = null;
        private InterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        private boolean __ignoreErrors = false;
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true;
        private boolean __mustUserReinitialize = false;
        private boolean __mustReinitialize = true;

        _ODE_evolution3() {
            __solverClass = EulerRichardson.class;
            __instantiateSolver();
            // Registers under "Equations 3".
            _privateOdesList.put("Equations 3",this);
        }

        public InterpolatorEventSolver getEventSolver() {
             return __eventSolver;
        }

        public void setSolverClass(Class<?> solverClass) {
            __solverClass = solverClass;
            __instantiateSolver();
        } 

        /**
         * Same keyword table as the other two ODEs.
         */
        public String setSolverClass(String solverClassName) {
            String nameForBytecodeClass = "org.opensourcephysics.numerics.ode_solvers.";
            String solverClassNameLowerCase = solverClassName.trim().toLowerCase();
            if (solverClassNameLowerCase.indexOf("euler")>=0) {
                if (solverClassNameLowerCase.indexOf("rich")>=0) nameForBytecodeClass += "rk.EulerRichardson"; else nameForBytecodeClass += "rk.Euler";
            } else if (solverClassNameLowerCase.indexOf("verlet")>=0) {
                nameForBytecodeClass += "symplectic.VelocityVerlet";
            } else if (solverClassNameLowerCase.indexOf("runge")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("rk4")>=0) {
                nameForBytecodeClass += "rk.RK4";
            } else if (solverClassNameLowerCase.indexOf("boga")>=0) {
                nameForBytecodeClass += "rk.BogackiShampine23";
            } else if (solverClassNameLowerCase.indexOf("cash")>=0) {
                nameForBytecodeClass += "rk.CashKarp45";
            } else if (solverClassNameLowerCase.indexOf("fehl")>=0) {
                 if (solverClassNameLowerCase.indexOf("7")>=0) nameForBytecodeClass += "rk.Fehlberg78"; else nameForBytecodeClass += "rk.Fehlberg8";
            } else if (solverClassNameLowerCase.indexOf("dorm")>=0||solverClassNameLowerCase.indexOf("dopri")>=0) {
                 if (solverClassNameLowerCase.indexOf("8")>=0) nameForBytecodeClass += "rk.Dopri853"; else nameForBytecodeClass += "rk.Dopri5";
            } else if (solverClassNameLowerCase.indexOf("radau")>=0) {
                nameForBytecodeClass += "rk.Radau5";
            } else { System.err.println("There is no solver with this name " + solverClassNameLowerCase); return null; }
            try { setSolverClass(Class.forName(nameForBytecodeClass)); } catch(Exception exc) { exc.printStackTrace(); }
            return nameForBytecodeClass;
        }

        private void __instantiateSolver() {
            __state = new double[5];
            __pushState();
            try { __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance(); } catch(Exception exc) { exc.printStackTrace(); }
                    __eventSolver = new InterpolatorEventSolver(__solver,this);
                    __mustInitialize = true;
        }

        public void setEnabled(boolean enabled) { __isEnabled = enabled; }

        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

        public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }

        public boolean isAccelerationIndependentOfVelocity() { return false; }

        public void initializeSolver() {
            __pushState();
            __eventSolver.initialize(dt);
            __eventSolver.setBestInterpolation(false);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.removeAllEvents();
            __eventSolver.setEstimateFirstStep(false);
            __eventSolver.setEnableExceptions(false);
            __mustReinitialize = true;
                    __mustInitialize = false;
        }

        /**
         * Watches x3, y3, vx3, vy3 and the shared time, which the two earlier ODEs have already
         * advanced within the same _stepModel call.
         */
        private void __pushState() {
            int i = 0;
            if (__state[i]!=x3) __mustReinitialize = true;
            __state[i++] = x3;
            if (__state[i]!=y3) __mustReinitialize = true;
            __state[i++] = y3;
            if (__state[i]!=vx3) __mustReinitialize = true;
            __state[i++] = vx3;
            if (__state[i]!=vy3) __mustReinitialize = true;
            __state[i++] = vy3;
            if (__state[i]!=time) __mustReinitialize = true;
            __state[i++] = time;
        }

        public void resetSolver() { __mustUserReinitialize = true; }

        public void automaticResetSolver() { __mustReinitialize = true; }

        private void __errorAction() {
            if (__ignoreErrors) return;
            System.err.println(__eventSolver.getErrorMessage());
            int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
            if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
                else if (response==JOptionPane.CANCEL_OPTION) _pause();
            __mustReinitialize = true;
        }

        public double step() { return __privateStep(false); }

        public double solverStep() { return __privateStep(true); }

        /**
         * Same steps as the other two __privateStep methods, but for body 3's fields.
         */
        private double __privateStep(boolean doMaximum) {
            if (!__isEnabled) return 0.0;
            if (dt==0) return 0.0;
            if (__mustInitialize) {
                initializeSolver();
            }
            __eventSolver.setStepSize(dt);
            __eventSolver.setInternalStepSize(dt);
            __eventSolver.setMaximumInternalSteps(10000);
            __pushState();
            if (__mustUserReinitialize) {
                __eventSolver.userReinitialize();
                __mustUserReinitialize = false;
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            } else if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            }
            double result = doMaximum? __eventSolver.maxStep(): __eventSolver.step();
            int i = 0;
            // Writes body 3's result back last, so after _stepModel the shared time holds the
            // value from this ODE.
            x3 = __state[i++];
            y3 = __state[i++];
            vx3 = __state[i++];
            vy3 = __state[i++];
            time = __state[i++];
            if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            return result;
        }

        public double[] getState() { return __state; }

        /**
         * Uses Fx3 and Fy3 with the state passed in.
         */
        public void getRate(double[] state,double[] rate) {
            rate[rate.length-1] = 0.0; 
            int j = 0;
            double x = state[j++];
            double y = state[j++];
            double vx = state[j++];
            double vy = state[j++];
            j = 0;
            rate[j++] = vx;
            rate[j++] = vy;
            rate[j++] = Fx3(x,y)/masa2;
            rate[j++] = Fy3(x,y)/masa2;
            rate[j++] = 1.;
        }

    }

    private _ODE_evolution3 _ODEi_evolution3;

    /* ********************** methods ******************** */
    public void _constraints1() {
      // Scales time by 128.7/387; for example, time 387 gives t = 128.7 and time 1000 gives about
      // 332.56.
      t = time / 387.0 * 128.7;
      zoom();
      // Fires only once per reset. The call in which zoom first exceeds 99 clears fase1 and sets
      // fase2, and the block below turns that into listo = true within the same call.
      if (zoom > 99 && fase1) {
        fase1 = false;
        fase2 = true;
      }

      if (fase2) {
        listo = true;
        fase2 = false;
      }

      // Only body 1's distance from the origin is tested. The launch radius, 1816000, is 6100
      // above the 1809900 limit that calls _pause().
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      if (posicionEcuatorial < 1809900.0) {
        _pause();
      }

      // Speeds are computed for all three bodies, but Ec, Ep and Et use body 1 only. At launch Ec
      // = 0.5·100·166.67² ≈ 1.389e6.
      v = Math.sqrt(vx * vx + vy * vy);
      v2 = Math.sqrt(vx2 * vx2 + vy2 * vy2);
      v3 = Math.sqrt(vx3 * vx3 + vy3 * vy3);
      Ec = 0.5 * masa2 * v * v;
      // The stored forces are 30 times the actual force; at launch Fty = 30 × -148.7 ≈ -4461 and
      // Ftx = 0.
      Ftx = 30.0 * Fx(x,y);
      Fty = 30.0 * Fy(x,y);
      Ftx2 = 30.0 * Fx2(x2,y2);
      Fty2 = 30.0 * Fy2(x2,y2);
      Ftx3 = 30.0 * Fx3(x3,y3);
      Fty3 = 30.0 * Fy3(x3,y3);
      // Ep uses the same radius as the pause test above.
      Ep = -G * masa1 * masa2 / posicionEcuatorial;

      Et = Ec + Ep;
    }

    /**
     * mensaje is set before the model is reinitialized and started; listo is cleared only after
     * _play() returns.
     */
    public void play2() {
      mensaje = true;
      _initialize();
      _play();
      listo = false;
    }

    /**
     * Attraction toward the origin: the magnitude is G·masa1·masa2/r² and the direction is -(x,
     * y)/r. At (0, 1816000) this gives 0. At the origin r is 0 and the result is NaN.
     */
    public double Fx(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * x / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * At (0, 1816000) this gives -4.9035e14 / 3.2979e12 ≈ -148.7.
     */
    public double Fy(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * y / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * Same formula as Fx; body 2's equation and Ftx2 use it.
     */
    public double Fx2(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * x / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * Same formula as Fy; body 2's equation and Fty2 use it.
     */
    public double Fy2(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * y / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * Same formula as Fx; body 3's equation and Ftx3 use it.
     */
    public double Fx3(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * x / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * Same formula as Fy; body 3's equation and Fty3 use it.
     */
    public double Fy3(double x,double y) {
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      return -G * masa1 * masa2 * y / Math.pow(posicionEcuatorial,3.0);
    }

    /**
     * Moves all four plot bounds linearly with zoom. At 50 they are x ∈ [-825500, 105000] and y ∈
     * [1552500, 1856500]. At 100 they are x ∈ [-51000, 10000] and y ∈ [1805000, 1825000].
     */
    public void zoom() {
      minimum = -1600000.0 + 15490 * zoom;
      maximum = 200000.0 - 1900 * zoom;
      minimumY = 1300000.0 + 5050 * zoom;
      maximumY = 1888000.0 - 630 * zoom;
    }

    public void finpresentacion() {
      // Cleared only here; _resetModel sets it back to true.
      mensaje0 = false;
    }

    /**
     * Called on a slider press, so the first use of the slider clears mensaje0.
     */
    public void _method_for_deslizador_pressaction() {
      finpresentacion();
    }

    public void _method_for_Play_action() {
      // Play action; it goes through play2, so it reinitializes before playing.
      play2();
    }

    public void _method_for_reset_action() {
      // Reset action; it delegates to the inherited _reset().
      _reset();
    }

    public double _method_for_Luna_sizex() {
      // Fixed size that does not depend on zoom.
      return 3654416.0;
    }

    public double _method_for_Luna_sizey() {
      // Fixed size that does not depend on zoom.
      return 3728492.0;
    }

    public double _method_for_texto_x() {
      // Follows the left bound: -1584000 at zoom 0 and -50490 at zoom 100.
      return minimum * 0.99;
    }

    public double _method_for_particula3_x() {
      // 0.48 of the left bound: -768000 at zoom 0 and -24480 at zoom 100.
      return 0.48 * minimum;
    }

    public double _method_for_particula2_x() {
      // 0.31 of the left bound: -496000 at zoom 0 and -15810 at zoom 100.
      return 0.31 * minimum;
    }

    public double _method_for_particula_x() {
      // 0.15 of the left bound: -240000 at zoom 0 and -7650 at zoom 100.
      return 0.15 * minimum;
    }

    public double _method_for_presentacion_x() {
      // 10000 right of the left bound: -1590000 at zoom 0.
      return minimum + 10000.0;
    }

    public double _method_for_presentacion_y() {
      // 500000 above the lower y bound: 1800000 at zoom 0 and 2305000 at zoom 100.
      return minimumY + 500000.0;
    }

    /**
     * Enables a particular page.
     * @param pageName the name of the page as appears in the Ejs simulation
     * @param enable boolean value that enables or disables a page
     */
    public void _setPageEnabled(String pageName,boolean enable) {
        // The name tests are separate ifs, so each matching name sets done. Toggling any of the
        // three equation pages marks all three solvers for an automatic reset. An unknown name
        // only prints a warning.
        boolean done = false;
        if ("Generic Initial Conditions".equals(pageName)) {
            done = true;
            _isEnabled_initialization1 = enable;
        }
        if ("Equations".equals(pageName)) {
            done = true;
            _isEnabled_evolution1 = enable;
            _automaticResetSolvers();
        }
        if ("Equations 2".equals(pageName)) {
            done = true;
            _isEnabled_evolution2 = enable;
            _automaticResetSolvers();
        }
        if ("Equations 3".equals(pageName)) {
            done = true;
            _isEnabled_evolution3 = enable;
            _automaticResetSolvers();
        }
        if ("Cons Page".equals(pageName)) {
            done = true;
            _isEnabled_constraints1 = enable;
        }
        if (!done) {
            System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
        }
    }

    /* ********** initialization methods ********** */
    public void _initialization1() {
      // All three bodies start at (0, 1816000) with vy = 0 and move along -x. 600, 1200 and 1800
      // divided by 3.6 give -166.67, -333.33 and -500.
      y = 1816000.0;
      x = 0.0;
      vy = 0.0;
      vx = -(vxo / 3.6);
      y2 = 1816000.0;
      x2 = 0.0;
      vy2 = 0.0;
      vx2 = -(vxo2 / 3.6);
      y3 = 1816000.0;
      x3 = 0.0;
      vy3 = 0.0;
      vx3 = -(vxo3 / 3.6);
      // listo is cleared only while fase1 is still true, so after the first zoom past 99 it
      // survives a reinitialization.
      if (fase1) {
        listo = false;
      }
      // Energies at launch with the default values: Ec ≈ 1.389e6, Ep ≈ -4.9035e14 / 1.816e6 ≈
      // -2.700e8, and Et ≈ -2.686e8.
      v = Math.sqrt(vx * vx + vy * vy);
      v2 = Math.sqrt(vx2 * vx2 + vy2 * vy2);
      v3 = Math.sqrt(vx3 * vx3 + vy3 * vy3);
      Ec = 0.5 * masa2 * v * v;
      double posicionEcuatorial = Math.sqrt(x * x + y * y);
      Ep = -G * masa1 * masa2 / posicionEcuatorial;
      Et = Ec + Ep;
    }

}
