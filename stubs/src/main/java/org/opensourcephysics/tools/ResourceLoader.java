/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.tools;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds resources on the class path, under each search path in turn. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>(List.of(""));

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image of that name ("./a.png", "a.png" or "/dir/a.png"), or null when none is found. */
  public static Image getImage(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name.startsWith("/") ? name.substring(1) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + file);
      if (url != null) return new ImageIcon(url).getImage();
    }
    return null;
  }
}
