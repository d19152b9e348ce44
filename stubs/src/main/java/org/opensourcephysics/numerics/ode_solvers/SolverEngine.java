/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** A method that advances an ODE's state array in place by one step. */
public interface SolverEngine {
  void step(EjsS_ODE ode, double dt);
}
