/*
 * Supplies the coroutine dispatcher that callers run their work on.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDispatcher();
}
