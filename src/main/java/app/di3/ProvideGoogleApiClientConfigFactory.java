/*
 * Dagger factory that takes a NetworkClientConfigsBuilder and an ApiKeyQueryInterceptor and
 * returns a builder from NetworkModule.applyGoogleApiKey, so one builder type is both its input
 * and its output.
 */
package app.di3;

import app.api.interceptor.ApiKeyQueryInterceptor;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class ProvideGoogleApiClientConfigFactory implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    public static NetworkClientConfigsBuilder provideGoogleApiClientConfig(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ApiKeyQueryInterceptor apiKeyQueryInterceptor) {
        // applyGoogleApiKey decides whether it changes the incoming builder or returns another
        // one; if it changes the input, any other holder of that same builder also sees the key
        // interceptor.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyGoogleApiKey(networkClientConfigsBuilder, apiKeyQueryInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ApiKeyQueryInterceptor> apiKeyQueryInterceptorProvider;

    public ProvideGoogleApiClientConfigFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ApiKeyQueryInterceptor> apiKeyQueryInterceptorProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.apiKeyQueryInterceptorProvider = apiKeyQueryInterceptorProvider;
    }

    @Override
    public NetworkClientConfigsBuilder get() {
        // The builder is fetched before the interceptor, on each call.
        return provideGoogleApiClientConfig(networkModule, networkClientConfigsBuilderProvider.get(), apiKeyQueryInterceptorProvider.get());
    }
}
