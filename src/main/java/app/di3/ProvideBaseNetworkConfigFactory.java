package app.di3;

import app.api.interceptor.MaintenanceInterceptor;
import app.api.interceptor.NetworkErrorInterceptor;
import app.headers.RequestHeadersInterceptor;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class ProvideBaseNetworkConfigFactory implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Unlike ProvideUserSessionFactory and ProvideGoogleApiClientConfigFactory, this takes no
     * builder as input. It produces one from interceptors alone.
     */
    public static NetworkClientConfigsBuilder provideBaseNetworkConfig(NetworkModule networkModule, NetworkErrorInterceptor networkErrorInterceptor, MaintenanceInterceptor maintenanceInterceptor, com.chuckerteam.chucker.api.ChuckerCollector chuckerCollector, RequestHeadersInterceptor requestHeadersInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBaseNetworkConfig(networkErrorInterceptor, maintenanceInterceptor, chuckerCollector, requestHeadersInterceptor));
    }
}
