/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The classical fourth order Runge-Kutta method. */
public class RK4 extends ExplicitRungeKutta {
  public RK4() {
    super(new double[][] {
      {},
      { 1.0 / 2 },
      { 0.0, 1.0 / 2 },
      { 0.0, 0.0, 1.0 } },
      new double[] { 1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6 });
  }
}
