/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * Velocity Verlet, on a state of n positions, then their n velocities, then time. Where the ODE
 * does not say that its acceleration is independent of the velocity, the acceleration at the end
 * of the step is taken at the velocity that Euler's method predicts there.
 */
public class VelocityVerlet implements SolverEngine {

  public void step(EjsS_ODE ode, double dt) {
    double[] state = ode.getState();
    int n = (state.length - 1) / 2, last = state.length - 1;
    boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    double[] end = state.clone();
    for (int i = 0; i < n; i++) {
      end[i] = state[i] + dt * state[n + i] + 0.5 * dt * dt * rate[n + i];
      if (!independent) end[n + i] = state[n + i] + dt * rate[n + i];
    }
    end[last] = state[last] + dt * rate[last];
    double[] endRate = new double[state.length];
    ode.getRate(end, endRate);
    for (int i = 0; i < n; i++) {
      state[i] = end[i];
      state[n + i] += 0.5 * dt * (rate[n + i] + endRate[n + i]);
    }
    state[last] = end[last];
  }
}
