/*
 * Supplies a GoogleApiClient from AppModule.provideGoogleApiClient, given the Context taken from
 * its provider; the check in create rejects a null client with NullPointerException.
 */
package app.di3;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GmsApiClientProvider implements dagger.internal.Factory<GoogleApiClient> {
    public static GoogleApiClient create(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideGoogleApiClient(context));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Context> contextProvider;

    public GmsApiClientProvider(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleApiClient get() {
        // Nothing is cached in this factory, so repeated get() calls each invoke
        // provideGoogleApiClient again.
        return create(appModule, contextProvider.get());
    }
}
