/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * Dormand and Prince's eighth order method, of their 8(5,3) triple, handed on to commons-math3:
 * one step of exactly dt, accepted whatever its error estimate.
 */
public class Dopri853 implements SolverEngine {

  public void step(EjsS_ODE ode, double dt) {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    double size = Math.abs(dt);
    DormandPrince853Integrator integrator = new DormandPrince853Integrator(size, size, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    integrator.setInitialStepSize(size);
    integrator.integrate(equations, 0.0, state.clone(), dt, state);
  }
}
