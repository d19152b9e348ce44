/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Bogacki and Shampine's third order method, of their 3(2) pair. */
public class BogackiShampine23 extends ExplicitRungeKutta {
  public BogackiShampine23() {
    super(new double[][] {
      {},
      { 1.0 / 2 },
      { 0.0, 3.0 / 4 } },
      new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9 });
  }
}
