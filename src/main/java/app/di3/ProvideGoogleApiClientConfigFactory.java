package app.di3;

import app.api.interceptor.ApiKeyQueryInterceptor;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class ProvideGoogleApiClientConfigFactory implements is.c_2<NetworkClientConfigsBuilder> {
    /**
     * Takes a builder and returns a builder, so it stacks on another builder's setup rather than
     * starting fresh.
     */
    public static NetworkClientConfigsBuilder provideGoogleApiClientConfig(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ApiKeyQueryInterceptor apiKeyQueryInterceptor) {
        return is.e_2.e(networkModule.applyGoogleApiKey(networkClientConfigsBuilder, apiKeyQueryInterceptor));
    }
}
