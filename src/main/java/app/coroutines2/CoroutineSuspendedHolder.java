/*
 * Adds to IntrinsicsBase one getter that returns COROUTINE_SUSPENDED typed as Object.
 */
package app.coroutines2;

class CoroutineSuspendedHolder extends IntrinsicsBase {
  public static Object getCoroutineSuspended() {
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
