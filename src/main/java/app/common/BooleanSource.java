/*
 * Async Boolean supplier: the continuation receives the result when get suspends.
 */
package app.common;

import kotlin.coroutines.Continuation;

public interface BooleanSource {

    Object get(Continuation<? super Boolean> c);

}
