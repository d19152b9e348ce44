/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Fehlberg's eighth order method, the higher order of his 7(8) pair. */
public class Fehlberg8 extends ExplicitRungeKutta {
  public Fehlberg8() { super(Fehlberg.A, Fehlberg.B8); }
}
