package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import signup4.SignUpApi;

public final class SignUpApiProvider implements is.c_2<SignUpApi> {
    /**
     * The sign-up API is built by provideLongTimeoutApi, not by a sign-up specific module method.
     */
    public static SignUpApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
        return is.e_2.e(networkModule.provideLongTimeoutApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
