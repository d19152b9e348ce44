/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

/** An ODE that velocity Verlet can solve: positions, then velocities, then time in its state. */
public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
