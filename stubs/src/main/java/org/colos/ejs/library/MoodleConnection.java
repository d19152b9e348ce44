/*
 * Plain stand-in for a Moodle server connection of the simulation runtime library: there is no
 * Moodle server here, so it only keeps the applet and the simulation it was made for.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
