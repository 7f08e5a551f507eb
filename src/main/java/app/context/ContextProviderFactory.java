package app.context;

import app.coroutines.DefaultDispatcherProvider;
import app.coroutines.DispatcherProvider;
import is.c_2;
import is.e_2;

public final class ContextProviderFactory implements c_2<DispatcherProvider> {
    /**
     * Static entry point that delegates to the module; the result is passed through e_2.e before
     * returning.
     */
    public static DispatcherProvider provideContextProvider(ContextModule instance, DefaultDispatcherProvider contextProvider) {
        return e_2.e(instance.provideContextProvider(contextProvider));
    }
}
