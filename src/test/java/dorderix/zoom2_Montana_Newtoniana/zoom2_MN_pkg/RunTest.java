/*
 * Drives whole runs through the view as a user would: zooming in with the slider and pressing
 * "lanzar". It then checks the positions, force and traces once the run pauses itself, the start
 * state a mid-run reset brings back, and the dialog a failing solver step opens. launch is the
 * shared start of all three tests, and each test closes its model in finally so its timer stops
 * and its window goes.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;

class RunTest {

  /** Zooms in all the way and presses "lanzar", as a user would. */
  static void launch(zoom2_MNView view) throws Exception {
    // Play is enabled only at full zoom, so the slider must reach its maximum before the click.
    Gui.onEdt(() -> view.deslizador.setValue(view.deslizador.getMaximum()));
    Gui.onEdt(() -> view.Play.doClick());
  }

  @Test
  void lanzarFiresTheThreeProjectilesUntilTheSlowestHasFallen6100m() throws Exception {
    zoom2_MN model = Gui.start();
    zoom2_MNView view = model._view;
    try {
      long start = System.currentTimeMillis();
      launch(view);
      assertTrue(model._simulation.isPlaying());
      assertTrue(view.texto.visible && view.particula.visible && view.particula2.visible && view.particula3.visible);
      assertFalse(view.Play.isEnabled());
      // Waits up to 30 s for the run to stop playing and for the frame that paused it to finish.
      Gui.awaitPause(model, 30);
      assertFalse(model._simulation.isPlaying(), "the run pauses by itself");
      // More than 3000 ms shows the run was paced by the frame timer rather than stepped all at
      // once.
      assertTrue(System.currentTimeMillis() - start > 3000, "24 frames a second");
      assertTrue(view.tiempo.getText().matches("tiempo= 9[1-3] s"), view.tiempo.getText());
      // The three horizontal positions are checked as multiples of one another: -15300, twice that
      // at -30600 and three times that at -45900, each within 2%.
      assertEquals(-15300, model.x, 300);
      assertEquals(-30600, model.x2, 600);
      assertEquals(-45900, model.x3, 900);
      // The distance from the origin of (x, y) falls short of 1816000 by 6100 to 6300 m.
      double fall = 1816000 - Math.hypot(model.x, model.y);
      assertTrue(fall > 6100 && fall < 6300, "the slowest fell 6100 m in its last frame: " + fall);
      assertTrue(model.y3 > model.y2 && model.y2 > model.y, "the faster, the less it falls");
      // A zero cross product of force and position, within a tolerance relative to Fty*y, means
      // the force lies along the line through the origin; the next line fixes its sense.
      assertEquals(0.0, model.Ftx * model.y - model.Fty * model.x, 1e-6 * Math.abs(model.Fty * model.y), "the force points to the centre");
      assertTrue(model.Fty < 0);
      assertTrue(Gui.pixels(view.drawingPanel, Color.YELLOW) > 50 && Gui.pixels(view.drawingPanel, Color.GREEN) > 50, "the traces");
    } finally {
      Gui.close(model);
    }
  }

  @Test
  void resetDuringARunStopsItAndGivesBackTheStart() throws Exception {
    zoom2_MN model = Gui.start();
    zoom2_MNView view = model._view;
    try {
      launch(view);
      // One second of frames, so the reset lands in the middle of a run.
      Thread.sleep(1000);
      Gui.onEdt(() -> view.reset.doClick());
      Thread.sleep(200);
      assertFalse(model._simulation.isPlaying());
      assertEquals(Gui.TITLE, ((Frame) view.mainFrame).getTitle(), "the title of the start");
      assertEquals(0.0, model.zoom);
      assertEquals(view.deslizador.getMinimum(), view.deslizador.getValue());
      assertEquals(-1600000.0, model.minimum);
      assertFalse(view.Play.isEnabled());
      assertTrue(view.presentacion.visible);
      assertFalse(view.texto.visible || view.particula.visible || view.particula2.visible || view.particula3.visible);
      assertEquals("tiempo= 0 s", view.tiempo.getText());
      // No yellow or green pixels remain, so the reset emptied the traces.
      assertEquals(0, Gui.pixels(view.drawingPanel, Color.YELLOW) + Gui.pixels(view.drawingPanel, Color.GREEN), "the traces are empty");
    } finally {
      Gui.close(model);
    }
  }

  @Test
  void aFailingStepAsksWhatToDoAndCancelPauses() throws Exception {
    zoom2_MN model = Gui.start();
    try {
      launch(model._view);
      // Moving the projectile to the origin is done on the event thread, so no frame runs halfway
      // through the change; the next step is expected to fail and open the question dialog.
      Gui.onEdt(() -> { model.x = 0.0; model.y = 0.0; });
      JOptionPane question = awaitQuestion(10);
      assertNotNull(question, "the error dialog");
      assertEquals(Simulation.getEjsString("ODEError.Continue"), question.getMessage());
      // Setting CANCEL_OPTION closes the option pane as if cancel were pressed, and the run is
      // expected to pause.
      Gui.onEdt(() -> question.setValue(JOptionPane.CANCEL_OPTION));
      Gui.awaitPause(model, 10);
      assertFalse(model._simulation.isPlaying());
    } finally {
      Gui.close(model);
    }
  }

  /**
   * Polls every 50 ms for any showing JDialog and returns its first JOptionPane, or null once the
   * given seconds pass.
   */
  private static JOptionPane awaitQuestion(int seconds) throws Exception {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (System.currentTimeMillis() < end) {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) return Gui.find(window, JOptionPane.class).get(0);
      }
      Thread.sleep(50);
    }
    return null;
  }
}
