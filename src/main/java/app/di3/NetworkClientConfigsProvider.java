package app.di3;

import botprotection.BotProtectionInterceptor;

import interceptors.LookupHeaderInterceptor;

import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class NetworkClientConfigsProvider implements dagger.internal.Factory<NetworkClientConfigs> {
    /**
     * Returns finished NetworkClientConfigs, not a builder, from provideMelroTixClient with the
     * lookup header and bot protection interceptors.
     */
    public static NetworkClientConfigs create(NetworkModule networkModule, retrofit2.Converter.Factory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            AppConfig appConfig, LookupHeaderInterceptor lookupHeaderInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMelroTixClient(converterFactory, networkClientConfigsBuilder, appConfig, lookupHeaderInterceptor, botProtectionInterceptor));
    }
}
