package app.di3;

import botprotection.BotProtectionInterceptor;

import interceptors.LookupHeaderInterceptor;

import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class NetworkClientConfigsProvider implements is.c_2<NetworkClientConfigs> {
    /**
     * Returns finished NetworkClientConfigs, not a builder, from provideMelroTixClient with the
     * lookup header and bot protection interceptors.
     */
    public static NetworkClientConfigs create(NetworkModule networkModule, nw.h_2.a_2 converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            AppConfig appConfig, LookupHeaderInterceptor lookupHeaderInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        return is.e_2.e(networkModule.provideMelroTixClient(converterFactory, networkClientConfigsBuilder, appConfig, lookupHeaderInterceptor, botProtectionInterceptor));
    }
}
