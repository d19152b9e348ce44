/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The midpoint method: the rate at half a step, taken for the whole step. */
public class EulerRichardson extends ExplicitRungeKutta {
  public EulerRichardson() {
    super(new double[][] { {}, { 0.5 } }, new double[] { 0.0, 1.0 });
  }
}
