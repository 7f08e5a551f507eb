package app.di3;

import android.content.Context;
import app.network.NetworkClientConfigs;
import cache.CacheClient;

public final class ProvideCacheClientFactory implements is.c_2<CacheClient> {
    /**
     * Needs a finished NetworkClientConfigs, not a builder, plus a Context.
     */
    public static CacheClient provideCacheClient(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Context context) {
        return is.e_2.e(networkModule.provideCacheClient(networkClientConfigs, context));
    }
}
