/*
 * Dagger factory that produces the DispatcherProvider on each get() call. It pulls a
 * DefaultDispatcherProvider from the injected provider and passes it, with the module, to the
 * static helper. That helper asks the module for the binding and rejects a null result.
 */
package app.context;

import app.coroutines.DefaultDispatcherProvider;
import app.coroutines.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<DispatcherProvider> {
    /**
     * Static entry point that delegates to the module; the result is passed through Preconditions.checkNotNullFromProvides before
     * returning.
     */
    public static DispatcherProvider provideContextProvider(ContextModule instance, DefaultDispatcherProvider contextProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideContextProvider(contextProvider));
    }

    private final ContextModule instance;
    private final javax.inject.Provider<DefaultDispatcherProvider> contextProvider;

    public ContextProviderFactory(ContextModule instance, javax.inject.Provider<DefaultDispatcherProvider> contextProvider) {
        this.instance = instance;
        this.contextProvider = contextProvider;
    }

    @Override
    public DispatcherProvider get() {
        // Does a fresh lookup on every call, so whether the same instance comes back depends on
        // how the injected provider is scoped.
        return provideContextProvider(instance, contextProvider.get());
    }
}
