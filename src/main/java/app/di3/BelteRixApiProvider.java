package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import belterix.BelteRixApi;

public final class BelteRixApiProvider implements dagger.internal.Factory<BelteRixApi> {
    /**
     * Gives the toll notice API built on getApiUrl, and the given builder keeps that base URL
     * afterwards.
     */
    public static BelteRixApi create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixApi(appConfig, networkClientConfigsBuilder, converterFactory));
    }
}
