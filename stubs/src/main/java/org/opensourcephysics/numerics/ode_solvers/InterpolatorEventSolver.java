/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.opensourcephysics.numerics.ode_solvers;

/**
 * Advances an ODE with a SolverEngine: step() by the step size, in internal steps of the internal
 * step size, maxStep() by one internal step. A step that leaves a number that is not finite in the
 * state, or that needs more internal steps than the maximum, fails: getErrorCode tells so, and with
 * exceptions enabled it throws as well. The stand-in has no events and no interpolation.
 */
public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, NOT_FINITE_STATE, TOO_MANY_STEPS }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    internalStepSize = stepSize;
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public double getInternalStepSize() { return internalStepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void removeAllEvents() { }

  /** Takes the state that the ODE holds now as the start of the next step. */
  public void reinitialize() { check(); }

  public void userReinitialize() { reinitialize(); }

  public double getIndependentVariableValue() { return ode.getState()[ode.getState().length - 1]; }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  public double step() {
    int steps = (int) Math.ceil(Math.abs(stepSize / internalStepSize) - 1e-9);
    if (steps > maximumInternalSteps) {
      return fail(ERROR.TOO_MANY_STEPS, "A step of " + stepSize + " needs " + steps + " internal steps, more than " + maximumInternalSteps);
    }
    double done = 0.0;
    for (int i = 1; i <= steps; i++) {
      double dt = i < steps ? Math.copySign(internalStepSize, stepSize) : stepSize - done;
      engine.step(ode, dt);
      done += dt;
      if (!check()) return done;
    }
    return done;
  }

  public double maxStep() {
    engine.step(ode, internalStepSize);
    check();
    return internalStepSize;
  }

  private boolean check() {
    for (double value : ode.getState()) {
      if (!Double.isFinite(value)) {
        fail(ERROR.NOT_FINITE_STATE, "The state is not finite at " + getIndependentVariableValue());
        return false;
      }
    }
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
    return true;
  }

  private double fail(ERROR code, String message) {
    errorCode = code;
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return 0.0;
  }
}
