/*
 * Dagger factory that yields a ChuckerCollector from NetworkModule.provideChuckerCollector, given
 * a Context taken from its provider on each get().
 */
package app.di3;

import android.content.Context;

public final class ProvideAppContextFactory implements dagger.internal.Factory<com.chuckerteam.chucker.api.ChuckerCollector> {
    /**
     * Produces the com.chuckerteam.chucker.api.ChuckerCollector that ProvideBaseNetworkConfigFactory takes as chuckerCollector.
     */
    public static com.chuckerteam.chucker.api.ChuckerCollector provideStorageService(NetworkModule networkModule, Context context) {
        // The Context is the only input, and a null collector from provideChuckerCollector throws
        // here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideChuckerCollector(context));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<Context> contextProvider;

    public ProvideAppContextFactory(NetworkModule networkModule, javax.inject.Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerCollector get() {
        // The Context provider is asked again on each call.
        return provideStorageService(networkModule, contextProvider.get());
    }
}
