/*
 * Moves the zoom slider through its range and checks four things: the first press hides the intro,
 * zoom and the region's minimum follow the slider, launching is enabled only at full zoom, and the
 * final region is shown whole and centred at one scale on both axes.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class ZoomTest {

  @Test
  void theSliderZoomsOntoTheSummitAndEnablesTheLaunch() throws Exception {
    zoom2_MN model = Gui.start();
    zoom2_MNView view = model._view;
    try {
      // A mouse press on the slider is the first user action, which clears mensaje0 and hides the
      // intro text.
      Gui.onEdt(() -> view.deslizador.dispatchEvent(new MouseEvent(view.deslizador, MouseEvent.MOUSE_PRESSED,
        System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
      assertFalse(model.mensaje0);
      assertFalse(view.presentacion.visible, "the intro text hides");

      Gui.onEdt(() -> view.deslizador.setValue(view.deslizador.getMaximum() / 2));
      assertEquals(50.0, model.zoom, 1e-9);
      // At half the slider, zoom is 50, so minimum is -1600000 + 15490 × 50 = -825500.
      assertEquals(-1600000.0 + 15490 * 50, model.minimum, 1e-6);
      assertFalse(view.Play.isEnabled(), "half way is not enough to launch");

      Gui.onEdt(() -> view.deslizador.setValue(view.deslizador.getMaximum()));
      assertEquals(100.0, model.zoom, 1e-9);
      assertTrue(model.listo);
      assertTrue(view.Play.isEnabled());
      // At full zoom the panel must show x from -51000 to 10000 and y from 1805000 to 1825000.
      assertRegion(view.drawingPanel, -51000.0, 10000.0, 1805000.0, 1825000.0);
    } finally {
      Gui.close(model);
    }
  }

  /** The region shows whole and centred, at one scale on both axes. */
  private static void assertRegion(DrawingPanel2D panel, double minX, double maxX, double minY, double maxY) {
    assertEquals(panel.getXPixPerUnit(), panel.getYPixPerUnit(), 1e-12);
    double left = panel.xToPix(minX), right = panel.xToPix(maxX);
    double top = panel.yToPix(maxY), bottom = panel.yToPix(minY);
    // left + right equal to the width means the gap left of minX equals the gap right of maxX; for
    // example, with left at 10 the right edge sits at width - 10.
    assertEquals(panel.getWidth(), left + right, 1e-6);
    assertEquals(panel.getHeight(), top + bottom, 1e-6);
    assertTrue(left >= -1e-6 && top >= -1e-6);
    // At least one axis starts at the panel's edge, so the region is drawn as large as fits.
    assertTrue(Math.min(left, top) < 1e-6, "one axis fills the panel");
  }
}
