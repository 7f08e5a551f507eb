package app.di3;

import botprotection.BotProtectionInterceptor;

import gateway.GatewayCredentials;

import interceptors.AuthHeaderInterceptor;
import interceptors.GatewayHeaderInterceptor;
import interceptors.NetworkLogInterceptor;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class NetworkClientProvider implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Applies the gateway header, auth header, bot protection and log interceptors, plus the
     * gateway credentials, to the given builder. The result is still a builder, not finished
     * configs.
     */
    public static NetworkClientConfigsBuilder create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, GatewayHeaderInterceptor gatewayHeaderInterceptor, AuthHeaderInterceptor authHeaderInterceptor, GatewayCredentials gatewayCredentials,
            BotProtectionInterceptor botProtectionInterceptor, NetworkLogInterceptor networkLogInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyGatewayInterceptors(networkClientConfigsBuilder, gatewayHeaderInterceptor, authHeaderInterceptor, gatewayCredentials, botProtectionInterceptor, networkLogInterceptor));
    }
}
