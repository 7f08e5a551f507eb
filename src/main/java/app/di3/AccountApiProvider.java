package app.di3;

import app.api.AccountApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AccountApiProvider implements is.c_2<AccountApi> {
    /**
     * The account API is built by provideSfmcSubscriberApi from the given builder, app config and
     * converter.
     */
    public static AccountApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
        return is.e_2.e(networkModule.provideSfmcSubscriberApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
