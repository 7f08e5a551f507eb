package app.di3;

import android.content.Context;

import app.ui.navigation.ContextProvider;

public final class NavigationServiceProvider implements dagger.internal.Factory<ContextProvider> {
    /**
     * A ContextProvider comes from provideContextHelper with the given context.
     */
    public static ContextProvider create(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideContextHelper(context));
    }
}
