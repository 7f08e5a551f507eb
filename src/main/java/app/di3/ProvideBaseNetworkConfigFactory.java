package app.di3;

import app.api.interceptor.MaintenanceInterceptor;
import app.api.interceptor.NetworkErrorInterceptor;
import app.headers.RequestHeadersInterceptor;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class ProvideBaseNetworkConfigFactory implements is.c_2<NetworkClientConfigsBuilder> {
    /**
     * Unlike ProvideUserSessionFactory and ProvideGoogleApiClientConfigFactory, this takes no
     * builder as input. It produces one from interceptors alone.
     */
    public static NetworkClientConfigsBuilder provideBaseNetworkConfig(NetworkModule networkModule, NetworkErrorInterceptor networkErrorInterceptor, MaintenanceInterceptor maintenanceInterceptor, k7.a_2 chuckerCollector, RequestHeadersInterceptor requestHeadersInterceptor) {
        return is.e_2.e(networkModule.applyBaseNetworkConfig(networkErrorInterceptor, maintenanceInterceptor, chuckerCollector, requestHeadersInterceptor));
    }
}
