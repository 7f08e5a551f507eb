/*
 * Binds the dispatcher provider dependency by handing back the given DefaultDispatcherProvider
 * unchanged as the DispatcherProvider interface, after a Kotlin null check.
 */
package app.context;

import app.coroutines.DefaultDispatcherProvider;
import app.coroutines.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module that provides the {@link DispatcherProvider} implementation.
 */
public final class ContextModule {
    public DispatcherProvider provideContextProvider(DefaultDispatcherProvider contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        return contextProvider;
    }
}
