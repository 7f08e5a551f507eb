/*
 * Dagger factory exposing the Application as a Context through AndroidModule.provideContext, which
 * checks its argument and returns it unchanged.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

public final class ProvideContextFactory implements dagger.internal.Factory<Context> {
    public static Context provideContext(AndroidModule androidModule, Application application) {
        // The Context yielded is the Application object itself, so code that takes this Context
        // gets the Application and not an Activity.
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidModule.provideContext(application));
    }

    private final AndroidModule androidModule;

    private final javax.inject.Provider<Application> applicationProvider;

    public ProvideContextFactory(AndroidModule androidModule, javax.inject.Provider<Application> applicationProvider) {
        this.androidModule = androidModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(androidModule, applicationProvider.get());
    }
}
