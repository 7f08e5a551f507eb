package app.di3;

import android.content.Context;

import app.ui.navigation.ContextProvider;

public final class NavigationServiceProvider implements is.c_2<ContextProvider> {
    /**
     * A ContextProvider comes from provideContextHelper with the given context.
     */
    public static ContextProvider create(AppModule appModule, Context context) {
        return is.e_2.e(appModule.provideContextHelper(context));
    }
}
