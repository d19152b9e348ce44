/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Fehlberg's 7(8) pair, stepping with its seventh order solution. */
public class Fehlberg78 extends ExplicitRungeKutta {
  public Fehlberg78() { super(Fehlberg.A, Fehlberg.B7); }
}
