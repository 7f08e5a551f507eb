package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Base of IntrinsicsKt: starts and wraps coroutines through the Kotlin runtime intrinsics.
 */
class IntrinsicsBase {
  /**
   * A coroutine for block that has not started; resuming it with Unit runs block and then
   * completion.
   */
  @SuppressWarnings("unchecked")
  public static Continuation createCoroutine(Function1 block, Continuation completion) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion);
  }

  /**
   * As createCoroutine, with receiver passed to block as its first argument.
   */
  @SuppressWarnings("unchecked")
  public static Continuation createCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
  }

  /**
   * The continuation as dispatched by its context's interceptor.
   */
  public static Continuation wrapContinuation(Continuation continuation) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
  }
}
