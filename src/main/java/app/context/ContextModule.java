package app.context;

import app.coroutines.DefaultDispatcherProvider;
import app.coroutines.DispatcherProvider;
import lu.t_2;

/**
 * Module that provides the {@link DispatcherProvider} implementation.
 */
public final class ContextModule {
    /**
     * Returns the given instance unchanged, binding DispatcherProvider to
     * DefaultDispatcherProvider.
     */
    public DispatcherProvider provideContextProvider(DefaultDispatcherProvider contextProvider) {
        t_2.g(contextProvider, "contextProvider");
        return contextProvider;
    }
}
