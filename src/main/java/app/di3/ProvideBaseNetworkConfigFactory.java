/*
 * Dagger factory for the base NetworkClientConfigsBuilder. get() gathers a
 * NetworkErrorInterceptor, a MaintenanceInterceptor, a ChuckerCollector and a
 * RequestHeadersInterceptor and passes them to NetworkModule.applyBaseNetworkConfig through the
 * static provideBaseNetworkConfig. ProvideGoogleApiClientConfigFactory, ProvideUserSessionFactory
 * and the service factories each take a builder of this same type.
 */
package app.di3;

import app.api.interceptor.MaintenanceInterceptor;
import app.api.interceptor.NetworkErrorInterceptor;
import app.headers.RequestHeadersInterceptor;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class ProvideBaseNetworkConfigFactory implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    public static NetworkClientConfigsBuilder provideBaseNetworkConfig(NetworkModule networkModule, NetworkErrorInterceptor networkErrorInterceptor, MaintenanceInterceptor maintenanceInterceptor, com.chuckerteam.chucker.api.ChuckerCollector chuckerCollector, RequestHeadersInterceptor requestHeadersInterceptor) {
        // The four inputs go to applyBaseNetworkConfig in this order, and that method decides how
        // each one is added to the builder; a null result throws.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBaseNetworkConfig(networkErrorInterceptor, maintenanceInterceptor, chuckerCollector, requestHeadersInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

    private final javax.inject.Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

    private final javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerCollector> chuckerCollectorProvider;

    private final javax.inject.Provider<RequestHeadersInterceptor> requestHeadersInterceptorProvider;

    /**
     * The constructor keeps references only; the providers are first called in get().
     */
    public ProvideBaseNetworkConfigFactory(NetworkModule networkModule, javax.inject.Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider, javax.inject.Provider<MaintenanceInterceptor> maintenanceInterceptorProvider, javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerCollector> chuckerCollectorProvider, javax.inject.Provider<RequestHeadersInterceptor> requestHeadersInterceptorProvider) {
        this.networkModule = networkModule;
        this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
        this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
        this.chuckerCollectorProvider = chuckerCollectorProvider;
        this.requestHeadersInterceptorProvider = requestHeadersInterceptorProvider;
    }

    @Override
    public NetworkClientConfigsBuilder get() {
        // Providers run left to right on every call, so the headers interceptor is requested last;
        // nothing is cached here.
        return provideBaseNetworkConfig(networkModule, networkErrorInterceptorProvider.get(), maintenanceInterceptorProvider.get(), chuckerCollectorProvider.get(), requestHeadersInterceptorProvider.get());
    }
}
