package app.coroutines;

import vu.CoroutineDispatcher;
import vu.Dispatchers;

/**
 * Stateless DispatcherProvider that returns Dispatchers.b() on every call.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getDispatcher() {
        return Dispatchers.b();
    }
}
