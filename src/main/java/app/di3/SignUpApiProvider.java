package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import signup4.SignUpApi;

public final class SignUpApiProvider implements dagger.internal.Factory<SignUpApi> {
    /**
     * The sign-up API is built by provideLongTimeoutApi, not by a sign-up specific module method.
     */
    public static SignUpApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideLongTimeoutApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
