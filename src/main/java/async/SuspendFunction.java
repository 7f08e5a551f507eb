/*
 * Java view of a one-argument Kotlin suspend function with an explicit continuation.
 */
package async;

import kotlin.coroutines.Continuation;

public interface SuspendFunction<PARAM, RESULT> {
    Object execute(PARAM param, Continuation<? super RESULT> continuation);
}
