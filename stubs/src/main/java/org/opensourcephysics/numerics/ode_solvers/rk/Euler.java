/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Euler's method: the rate at the start, for the whole step. */
public class Euler extends ExplicitRungeKutta {
  public Euler() {
    super(new double[][] { {} }, new double[] { 1.0 });
  }
}
