/*
 * Supplies FirebaseAnalytics by passing the injected Context to
 * AppModule.provideFirebaseAnalytics, with a null module result turned into a NullPointerException
 * by checkNotNullFromProvides.
 */
package app.di3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements dagger.internal.Factory<FirebaseAnalytics> {
    public static FirebaseAnalytics create(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideFirebaseAnalytics(context));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Context> contextProvider;

    public FirebaseAnalyticsProvider(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // No instance is held here; each call asks the module again with a freshly fetched
        // Context.
        return create(appModule, contextProvider.get());
    }
}
