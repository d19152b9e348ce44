/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * The 3-stage Radau IIA method, of order five. Its implicit stage equations are solved by
 * iteration, from the rate at the start, until the stage rates settle.
 */
public class Radau5 implements SolverEngine {
  private static final double S6 = Math.sqrt(6.0);
  private static final double[][] A = {
    { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
    { (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 },
    { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 } };
  private static final int MAXIMUM_ITERATIONS = 100;

  public void step(EjsS_ODE ode, double dt) {
    double[] state = ode.getState();
    double[][] rates = new double[3][state.length];
    ode.getRate(state, rates[0]);
    rates[1] = rates[0].clone();
    rates[2] = rates[0].clone();
    for (int iteration = 0; iteration < MAXIMUM_ITERATIONS; iteration++) {
      double[][] next = new double[3][];
      double change = 0.0, size = 0.0;
      for (int i = 0; i < 3; i++) {
        next[i] = new double[state.length];
        ode.getRate(advance(state, A[i], rates, dt), next[i]);
        for (int k = 0; k < state.length; k++) {
          change = Math.max(change, Math.abs(next[i][k] - rates[i][k]));
          size = Math.max(size, Math.abs(next[i][k]));
        }
      }
      rates = next;
      if (change <= 1e-14 * size) break;
    }
    System.arraycopy(advance(state, A[2], rates, dt), 0, state, 0, state.length);
  }

  /** The state plus dt times the weighted rates. */
  private static double[] advance(double[] state, double[] weights, double[][] rates, double dt) {
    double[] result = state.clone();
    for (int k = 0; k < state.length; k++) {
      for (int j = 0; j < 3; j++) result[k] += dt * weights[j] * rates[j][k];
    }
    return result;
  }
}
