package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stateless DispatcherProvider that returns Dispatchers.getIO() on every call.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }
}
