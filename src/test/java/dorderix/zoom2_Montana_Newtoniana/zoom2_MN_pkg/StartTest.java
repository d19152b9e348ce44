/*
 * Starts the program through main, as from a command line, and checks the single window it opens
 * and how the -_serverPort and -_noSwingView flags are read.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class StartTest {

  @Test
  void mainOpensTheOneWindowOfTheSimulation() throws Exception {
    zoom2_MN.main(new String[] { "-_serverPort", "5000" });
    assertEquals(5000, zoom2_MN._getServerPort());
    List<Frame> frames = Gui.showingFrames(Gui.TITLE);
    // Exactly one showing frame carries the simulation's title, so main opened one window.
    assertEquals(1, frames.size());
    JFrame frame = (JFrame) frames.get(0);
    try {
      assertEquals(new Dimension(614, 174), frame.getSize());
      assertEquals(new Point(124, 162), frame.getLocation());
      assertFalse(frame.isResizable());
      assertEquals(WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
      assertEquals("zoom:     ", Gui.find(frame, JLabel.class).get(0).getText());
      JSlider slider = Gui.find(frame, JSlider.class).get(0);
      assertEquals(slider.getMinimum(), slider.getValue());
      JTextField time = Gui.find(frame, JTextField.class).get(0);
      assertEquals("tiempo= 0 s", time.getText());
      assertFalse(time.isEditable());
      List<JButton> buttons = Gui.find(frame, JButton.class);
      assertEquals("lanzar", buttons.get(0).getText());
      // At start the launch button is off until the slider reaches full zoom, while reset is
      // available.
      assertFalse(buttons.get(0).isEnabled());
      assertEquals("reset", buttons.get(1).getText());
      assertTrue(buttons.get(1).isEnabled());
      DrawingPanel2D panel = Gui.find(frame, DrawingPanel2D.class).get(0);
      assertEquals(Color.BLACK, panel.getBackground());
      // Counts pixels of exact colours in the panel's painting: more than 20 red and more than 100
      // white show that the target and the intro text are drawn.
      assertTrue(Gui.pixels(panel, Color.RED) > 20, "the red target");
      assertTrue(Gui.pixels(panel, Color.WHITE) > 100, "the white intro text");
    } finally {
      Gui.onEdt(frame::dispose);
    }
  }

  @Test
  void flagsHideTheViewAndGiveABadPortAsMinusOne() throws Exception {
    try {
      zoom2_MN.main(new String[] { "-_noSwingView", "-_serverPort", "x" });
      // A port that does not parse as a number is read as -1.
      assertEquals(-1, zoom2_MN._getServerPort());
      assertEquals(0, Gui.showingFrames(Gui.TITLE).size());
    } finally {
      // _sSwingView is static, so it is set back to true; otherwise later tests in the same JVM
      // would start models with no view.
      zoom2_MN._sSwingView = true;
    }
  }
}
