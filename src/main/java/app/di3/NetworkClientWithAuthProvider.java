package app.di3;

import botprotection.BotProtectionInterceptor;

import interceptors.AuthHeaderInterceptor;
import interceptors.NetworkLogInterceptor;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class NetworkClientWithAuthProvider implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Unlike the gateway variant, this adds no gateway header interceptor or credentials. It
     * applies the auth, bot protection and log interceptors with the app config.
     */
    public static NetworkClientConfigsBuilder create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AuthHeaderInterceptor authHeaderInterceptor, AppConfig appConfig,
            BotProtectionInterceptor botProtectionInterceptor, NetworkLogInterceptor networkLogInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBffBasicAuth(networkClientConfigsBuilder, authHeaderInterceptor, appConfig, botProtectionInterceptor, networkLogInterceptor));
    }
}
