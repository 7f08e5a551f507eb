/*
 * Static entry point that passes coroutine creation, with or without a receiver, and continuation
 * wrapping straight to IntrinsicsBase. It passes the suspended marker to CoroutineSuspendedHolder.
 * No method adds state or logic of its own.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntrinsicsKt extends CoroutineSuspendedHolder {
  public static Continuation createCoroutine(Function1 block, Continuation completion) {
    return IntrinsicsBase.createCoroutine(block, completion);
  }

  public static Continuation createCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion) {
    return IntrinsicsBase.createCoroutineWithReceiver(block, receiver, completion);
  }

  public static Continuation wrapContinuation(Continuation continuation) {
    return IntrinsicsBase.wrapContinuation(continuation);
  }

  /**
   * Hides the inherited static getter with the same signature and returns the same
   * COROUTINE_SUSPENDED constant.
   */
  public static Object getCoroutineSuspended() {
    return CoroutineSuspendedHolder.getCoroutineSuspended();
  }
}
