/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * One step of an explicit Runge-Kutta method given by its table: a[i] holds the weights of the
 * earlier rates for stage i, b the weights of the rates in the step.
 */
abstract class ExplicitRungeKutta implements SolverEngine {
  private final double[][] a;
  private final double[] b;

  ExplicitRungeKutta(double[][] a, double[] b) {
    this.a = a;
    this.b = b;
  }

  public void step(EjsS_ODE ode, double dt) {
    double[] state = ode.getState();
    double[][] rates = new double[b.length][state.length];
    double[] stage = new double[state.length];
    for (int i = 0; i < b.length; i++) {
      for (int k = 0; k < state.length; k++) {
        double sum = 0.0;
        for (int j = 0; j < i; j++) sum += a[i][j] * rates[j][k];
        stage[k] = state[k] + dt * sum;
      }
      ode.getRate(stage, rates[i]);
    }
    for (int k = 0; k < state.length; k++) {
      double sum = 0.0;
      for (int i = 0; i < b.length; i++) sum += b[i] * rates[i][k];
      state[k] += dt * sum;
    }
  }
}
