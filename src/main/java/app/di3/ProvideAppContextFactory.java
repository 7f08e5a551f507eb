package app.di3;

import android.content.Context;

public final class ProvideAppContextFactory implements is.c_2<k7.a_2> {
    /**
     * Produces the k7.a_2 that ProvideBaseNetworkConfigFactory takes as chuckerCollector.
     */
    public static k7.a_2 provideStorageService(NetworkModule networkModule, Context context) {
        return is.e_2.e(networkModule.provideChuckerCollector(context));
    }
}
