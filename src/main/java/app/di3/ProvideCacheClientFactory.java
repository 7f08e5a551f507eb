package app.di3;

import android.content.Context;
import app.network.NetworkClientConfigs;
import cache.CacheClient;

public final class ProvideCacheClientFactory implements dagger.internal.Factory<CacheClient> {
    /**
     * Needs a finished NetworkClientConfigs, not a builder, plus a Context.
     */
    public static CacheClient provideCacheClient(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideCacheClient(networkClientConfigs, context));
    }
}
