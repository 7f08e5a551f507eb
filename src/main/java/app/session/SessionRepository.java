/*
 * A suspend-based session store. It saves a State together with a set of string keys, loads the
 * keys for a State, reports whether the data is stale, switches offline mode and clears the
 * session.
 */
package app.session;

import com.calviren.lib.core.domain.model.State;

import kotlin.coroutines.Continuation;

import java.util.Set;

import kotlin.Unit;

public interface SessionRepository {
    Object clear(Continuation<? super Unit> continuation);

    Object isStale(Continuation<? super Boolean> continuation);

    Object loadKeys(State state, Continuation<? super Set<String>> continuation);

    Object saveState(State state, Set<String> set, Continuation<? super Unit> continuation);

    Object setOffline(boolean offline, Continuation<? super Unit> continuation);
}
