package app.di3;

import app.api.AccountApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AccountApiProvider implements dagger.internal.Factory<AccountApi> {
    /**
     * The account API is built by provideSfmcSubscriberApi from the given builder, app config and
     * converter.
     */
    public static AccountApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcSubscriberApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
