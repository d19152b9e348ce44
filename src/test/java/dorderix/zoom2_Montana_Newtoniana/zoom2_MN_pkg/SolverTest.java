/*
 * Steps the model directly, without the frame timer, to check two things. Each solver name given
 * to _setSolverClass must load its own integration method for all three equation pages. Disabling
 * a page must stop the part of the model it computes. The helpers chain: endsWith resets and sets
 * the solver, then ends runs to the pause and takes one long step, while run repeats
 * step-then-update as each frame does.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class SolverTest {
  private static final String PACKAGE = "org.opensourcephysics.numerics.ode_solvers.";
  private static final String[] EQUATIONS = { "Equations", "Equations 2", "Equations 3" };

  /** Starts a run and steps it as the simulation's frames do, until it pauses by itself. */
  private static void run(zoom2_MN model) throws Exception {
    Gui.onEdt(model::_initialize);
    // Stops when the slowest projectile comes within 1809900 of the origin, the point where a real
    // run pauses, or after 200 frames if it never does.
    for (int frame = 0; frame < 200 && Math.hypot(model.x, model.y) >= 1809900.0; frame++) {
      model._stepModel();
      model._updateModel();
    }
  }

  /**
   * Where the slowest projectile is at the pause of a run with that solver, and its vertical speed
   * after one long step of 300 s, at which the methods part.
   */
  private static double[] endsWith(zoom2_MN model, String name, String expected) throws Exception {
    // Resetting first makes each solver's run start from the state a reset gives, not from the
    // previous solver's end.
    Gui.onEdt(model::_reset);
    // Each name must resolve to the full class name under PACKAGE; for example "runge-kutta" gives
    // "org.opensourcephysics.numerics.ode_solvers.rk.RK4".
    for (String equations : EQUATIONS) assertEquals(PACKAGE + expected, model._setSolverClass(equations, name));
    return ends(model);
  }

  private static double[] ends(zoom2_MN model) throws Exception {
    run(model);
    double x = model.x;
    // Reinitializing restarts the projectiles, so the single 300 s step below begins from the
    // start for every solver.
    Gui.onEdt(model::_initialize);
    model.dt = 300.0;
    model._stepModel();
    return new double[] { x, model.vy };
  }

  @Test
  void everySolverNameLoadsItsOwnMethod() throws Exception {
    zoom2_MN model = Gui.start();
    try {
      double[] reference = endsWith(model, "EulerRichardson", "rk.EulerRichardson");
      String[][] names = { { "Euler", "rk.Euler" }, { "VelocityVerlet", "symplectic.VelocityVerlet" },
        { "runge-kutta", "rk.RK4" }, { "BogackiShampine23", "rk.BogackiShampine23" }, { "CashKarp45", "rk.CashKarp45" },
        { "Fehlberg78", "rk.Fehlberg78" }, { "Fehlberg8", "rk.Fehlberg8" }, { "Dopri5", "rk.Dopri5" },
        { " DOPRI853 ", "rk.Dopri853" }, { "Radau5", "rk.Radau5" } };
      Set<Double> longSteps = new HashSet<Double>();
      longSteps.add(reference[1]);
      for (String[] name : names) {
        double[] ends = endsWith(model, name[0], name[1]);
        assertEquals(reference[0], ends[0], 300.0, name[0]);
        // HashSet.add returns false on a repeat, so two names that loaded the same method would
        // give the same vertical speed after the long step and fail here.
        assertTrue(longSteps.add(ends[1]), name[0] + " integrates with a method of its own");
      }

      // RK4 stays out of the loop above because "runge-kutta" already loads rk.RK4, and the two
      // would give the same speed.
      double[] rk4 = endsWith(model, "RK4", "rk.RK4");
      Gui.onEdt(model::_reset);
      for (String equations : EQUATIONS) model._setSolverClass(equations, RK4.class);
      assertEquals(rk4[1], ends(model)[1], "by class as by name");

      InterpolatorEventSolver solver = model._getEventSolver("Equations");
      assertNull(model._setSolverClass("Equations", "Simpson"));
      // _setSolverClass returns null for an unknown name and leaves the page's event solver as it
      // was.
      assertSame(solver, model._getEventSolver("Equations"), "an unknown name keeps the solver");
      assertNotNull(model._getODE("Equations 3"));
      // There are only three equation pages, so a fourth name gives no ODE and no solver.
      assertNull(model._getODE("Equations 4"));
      assertNull(model._getEventSolver("Equations 4"));
    } finally {
      Gui.close(model);
    }
  }

  @Test
  void pagesSwitchOnAndOff() throws Exception {
    zoom2_MN model = Gui.start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      model._setPageEnabled("Equations 2", false);
      model._setPageEnabled("Cons Page", false);
      Gui.onEdt(() -> model._view.deslizador.setValue(model._view.deslizador.getMaximum()));
      assertEquals(100.0, model.zoom);
      // With "Cons Page" off, zoom follows the slider but minimum keeps its start value.
      assertEquals(-1600000.0, model.minimum, "the zoom region no longer follows");
      Gui.onEdt(model::_initialize);
      for (int frame = 0; frame < 10; frame++) model._stepModel();
      assertTrue(model.x < 0 && model.x3 < model.x);
      assertEquals(0.0, model.x2, "the yellow projectile stays");
      // With "Equations 2" off, the yellow projectile and t are not advanced by the ten steps.
      assertEquals(0.0, model.t, "the time text no longer follows");

      model._setPageEnabled("Generic Initial Conditions", false);
      Gui.onEdt(model::_initialize);
      // With "Generic Initial Conditions" off, _initialize leaves x where the steps left it.
      assertTrue(model.x < 0, "no new initial conditions");

      // System.out is swapped for a buffer so the message for an unknown page can be read; finally
      // restores it.
      System.setOut(new PrintStream(printed, true));
      model._setPageEnabled("Equations 9", true);
      assertTrue(printed.toString().contains("Page not found: Equations 9"));
    } finally {
      System.setOut(out);
      Gui.close(model);
    }
  }
}
