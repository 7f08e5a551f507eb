/*
 * Supplies a ContextProvider by passing the injected Context to AppModule.provideContextHelper and
 * rejecting a null result through checkNotNullFromProvides.
 */
package app.di3;

import android.content.Context;

import app.ui.navigation.ContextProvider;

public final class NavigationServiceProvider implements dagger.internal.Factory<ContextProvider> {
    public static ContextProvider create(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideContextHelper(context));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Context> contextProvider;

    public NavigationServiceProvider(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextProvider get() {
        // The Context is read from its provider at each call, so the helper is built against
        // whatever Context the graph supplies at that moment.
        return create(appModule, contextProvider.get());
    }
}
