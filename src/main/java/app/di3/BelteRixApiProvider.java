package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import belterix.BelteRixApi;

public final class BelteRixApiProvider implements is.c_2<BelteRixApi> {
    /**
     * Gives the toll notice API built on getApiUrl, and the given builder keeps that base URL
     * afterwards.
     */
    public static BelteRixApi create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, nw.h_2.a_2 converterFactory) {
        return is.e_2.e(belteRixModule.provideBelteRixApi(appConfig, networkClientConfigsBuilder, converterFactory));
    }
}
