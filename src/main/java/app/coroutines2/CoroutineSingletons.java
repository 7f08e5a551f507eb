/*
 * Three marker constants; the suspended-marker getters here return COROUTINE_SUSPENDED.
 */
package app.coroutines2;

public enum CoroutineSingletons {
  COROUTINE_SUSPENDED,
  UNDECIDED,
  RESUMED;

  private CoroutineSingletons() {
  }
}
