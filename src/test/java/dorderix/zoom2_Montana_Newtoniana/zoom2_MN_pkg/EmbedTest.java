/*
 * Checks three ways the simulation is used inside a host instead of in its own window: as a pane
 * placed in a caller's frame, inside an applet whose parameters come from a map, and through the
 * lookup of description pages by locale. Swing work goes through Gui.onEdt, which waits on the
 * event thread, so each change is done before the next assertion reads it. Every frame or model a
 * test starts is disposed or ended, so no window or frame timer carries over into later tests.
 */
package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class EmbedTest {

  /**
   * Counts only windows on screen, so windows disposed by earlier tests but still listed by
   * Window.getWindows do not change the count.
   */
  private static int showingWindows() {
    int count = 0;
    for (Window window : Window.getWindows()) if (window.isShowing()) count++;
    return count;
  }

  @Test
  void getModelPaneShowsTheSimulationInTheCallersFrame() throws Exception {
    // Taken before the host frame exists, so the check below can show the pane opened no window
    // besides the host.
    int before = showingWindows();
    JFrame frame = Gui.onEdt(() -> new JFrame("host"));
    JComponent pane = zoom2_MN.getModelPane(new String[0], frame);
    Gui.onEdt(() -> {
      frame.getContentPane().add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      // Exactly one more window is showing, and that one is the host frame, so getModelPane built
      // its view without a frame of its own.
      assertEquals(before + 1, showingWindows(), "no window of its own");
      assertEquals(1, Gui.find(pane, DrawingPanel2D.class).size());
      JSlider slider = Gui.find(pane, JSlider.class).get(0);
      List<JButton> buttons = Gui.find(pane, JButton.class);
      JTextField time = Gui.find(pane, JTextField.class).get(0);
      // Moving the slider to its maximum is what enables the first button ("lanzar"), which the
      // next line checks.
      Gui.onEdt(() -> slider.setValue(slider.getMaximum()));
      assertTrue(buttons.get(0).isEnabled());
      Gui.onEdt(() -> buttons.get(0).doClick());
      // Gives the frame timer half a second of frames, so the time text has moved away from its
      // start value if the run goes on inside the pane.
      Thread.sleep(500);
      assertNotEquals("tiempo= 0 s", Gui.onEdt(() -> time.getText()), "the run goes on in the pane");
      Gui.onEdt(() -> buttons.get(1).doClick());
      // The second button is reset, which brings the time text back to "tiempo= 0 s" and the
      // slider back to its minimum.
      assertEquals("tiempo= 0 s", time.getText());
      assertEquals(slider.getMinimum(), slider.getValue());
    } finally {
      Gui.onEdt(frame::dispose);
    }
  }

  /** An applet whose host gives it these parameters. */
  private static LauncherApplet applet(Map<String,String> parameters) throws Exception {
    LauncherApplet applet = Gui.onEdt(LauncherApplet::new);
    // The stub answers getParameter from the map, so a missing key gives null, and returns null
    // for the document base, code base and applet context.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  void anAppletTakesTheWindowItsLocaleAndAMoodleConnection() throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    parameters.put("locale", "es");
    // Sets all six parameters that the second half of the test needs for a Moodle connection to be
    // made.
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, name + " value");
    }
    LauncherApplet applet = applet(parameters);
    // Built with an applet, the model moves its window's content into the applet's content pane
    // instead of showing the window.
    zoom2_MN model = new zoom2_MN(null, null, null, applet, new String[0], true);
    try {
      assertEquals(1, Gui.find(applet.getContentPane(), DrawingPanel2D.class).size(), "the window's content");
      assertTrue(Gui.showingFrames(Gui.TITLE).isEmpty(), "the window itself stays hidden");
      assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
      // initMoodle hands back the model's applet, which is the one passed to the constructor.
      assertSame(applet, model._simulation.initMoodle());
      assertNotNull(model._simulation.moodle);
    } finally {
      model._simulation.setEnded();
    }

    // With one of the six parameters removed, no connection should be made.
    parameters.remove("username");
    zoom2_MN withoutUser = new zoom2_MN(null, null, null, applet(parameters), new String[0], true);
    // Ending the run first means the timer cannot start, so this model never runs frames.
    withoutUser._simulation.setEnded();
    withoutUser._simulation.initMoodle();
    assertNull(withoutUser._simulation.moodle, "one of the six is missing");
  }

  @Test
  void descriptionPagesAreFoundByLocaleElseByTheDefault() {
    zoom2_MN._addHtmlPageInfo("Intro Page", "es", "intro_es.html", "Introducción");
    zoom2_MN._addHtmlPageInfo("Intro Page", LocaleItem.DEFAULT, "intro.html", "Introduction");
    zoom2_MN._addHtmlPageInfo("Other Page", "zz", "other.html", "Other");
    HtmlPageInfo spanish = zoom2_MN._getHtmlPageClassInfo("Intro Page", LocaleItem.getLocaleItem("es"));
    assertEquals(LocaleItem.getLocaleItem("es"), spanish.getLocaleItem());
    assertTrue(zoom2_MN._getHtmlPageClassInfo("Intro Page", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    // A page added under a locale that is not known is never stored, so even looking it up under
    // that same locale gives null.
    assertNull(zoom2_MN._getHtmlPageClassInfo("Other Page", LocaleItem.getLocaleItem("zz")), "an unknown locale adds no page");
    assertNull(zoom2_MN._getHtmlPageClassInfo("Unknown Page", LocaleItem.getLocaleItem("es")));
    // The loop alone would pass on an empty list, so the next line checks that the list has at
    // least one resource.
    for (String resource : zoom2_MN._getEjsResources()) assertNotNull(zoom2_MN.class.getResource(resource), resource);
    assertFalse(zoom2_MN._getEjsResources().isEmpty());
  }
}
