package dorderix.zoom2_Montana_Newtoniana.zoom2_MN_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/** Runs on the Swing thread, finds components and looks at what a panel paints. */
final class Gui {
  static final String TITLE = "ZOOM++ en la Montaña Newtoniana Lunar - fisicaconceptual.net";

  static <T> T onEdt(Callable<T> task) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try { result.set(task.call()); } catch (Exception exc) { failure.set(exc); }
    });
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  static void onEdt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  static List<Frame> showingFrames(String title) {
    List<Frame> frames = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) frames.add(frame);
    return frames;
  }

  static <T extends Component> List<T> find(Container root, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : root.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  /** The number of pixels of that colour in what the component paints. */
  static int pixels(JComponent component, Color color) throws Exception {
    BufferedImage image = onEdt(() -> {
      BufferedImage painted = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      component.paint(painted.getGraphics());
      return painted;
    });
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) if (image.getRGB(x, y) == color.getRGB()) count++;
    }
    return count;
  }

  /** A model as main builds it, shown. */
  static zoom2_MN start() {
    return new zoom2_MN(new String[0]);
  }

  static void close(zoom2_MN model) throws Exception {
    model._simulation.setEnded();
    onEdt(() -> ((Window) model._view.mainFrame).dispose());
  }

  /** Waits for the run to pause by itself, for at most the given seconds, and for the frame that paused it to end. */
  static void awaitPause(zoom2_MN model, int seconds) throws Exception {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (model._simulation.isPlaying() && System.currentTimeMillis() < end) Thread.sleep(50);
    onEdt(() -> { });
  }
}
