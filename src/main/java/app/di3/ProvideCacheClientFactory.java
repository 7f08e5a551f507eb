/*
 * Dagger factory that builds CacheClient from a finished NetworkClientConfigs and a Context via
 * NetworkModule.provideCacheClient.
 */
package app.di3;

import android.content.Context;
import app.network.NetworkClientConfigs;
import cache.CacheClient;

public final class ProvideCacheClientFactory implements dagger.internal.Factory<CacheClient> {
    /**
     * It takes a built NetworkClientConfigs, the type ProvideMineTecClientFactory and
     * ProvideClientEventClientFactory yield, not a builder.
     */
    public static CacheClient provideCacheClient(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Context context) {
        // A null from the module throws here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideCacheClient(networkClientConfigs, context));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public ProvideCacheClientFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider, javax.inject.Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsProvider = networkClientConfigsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheClient get() {
        // The configs are requested before the Context, again on every call.
        return provideCacheClient(networkModule, networkClientConfigsProvider.get(), contextProvider.get());
    }
}
