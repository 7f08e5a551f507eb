/*
 * Returns a NetworkClientConfigsBuilder prepared by NetworkModule.applyGatewayInterceptors from a
 * base builder, gateway and auth header interceptors, gateway credentials, a bot protection
 * interceptor and a network log interceptor. The output is still a builder, the same type the API
 * providers in this package take alongside an AppConfig and a converter factory. get() reads all
 * six providers per call and forwards them to create in declaration order.
 */
package app.di3;

import botprotection.BotProtectionInterceptor;

import gateway.GatewayCredentials;

import interceptors.AuthHeaderInterceptor;
import interceptors.GatewayHeaderInterceptor;
import interceptors.NetworkLogInterceptor;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

public final class NetworkClientProvider implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Builder in, builder out: the result type matches the second argument, and whether the same
     * instance comes back is decided by applyGatewayInterceptors.
     */
    public static NetworkClientConfigsBuilder create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, GatewayHeaderInterceptor gatewayHeaderInterceptor, AuthHeaderInterceptor authHeaderInterceptor, GatewayCredentials gatewayCredentials,
            BotProtectionInterceptor botProtectionInterceptor, NetworkLogInterceptor networkLogInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyGatewayInterceptors(networkClientConfigsBuilder, gatewayHeaderInterceptor, authHeaderInterceptor, gatewayCredentials, botProtectionInterceptor, networkLogInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptorProvider;

    private final javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

    /**
     * Credentials travel alongside the gateway header interceptor; this provider is the only one
     * in the package that receives them.
     */
    private final javax.inject.Provider<GatewayCredentials> gatewayCredentialsProvider;

    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    /**
     * Shares the log and bot protection inputs with NetworkClientWithAuthProvider; the gateway
     * header interceptor and credentials are what set this binding apart.
     */
    private final javax.inject.Provider<NetworkLogInterceptor> networkLogInterceptorProvider;

    public NetworkClientProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptorProvider, javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, javax.inject.Provider<GatewayCredentials> gatewayCredentialsProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider, javax.inject.Provider<NetworkLogInterceptor> networkLogInterceptorProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.gatewayHeaderInterceptorProvider = gatewayHeaderInterceptorProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.gatewayCredentialsProvider = gatewayCredentialsProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
        this.networkLogInterceptorProvider = networkLogInterceptorProvider;
    }

    @Override
    public NetworkClientConfigsBuilder get() {
        return create(networkModule, networkClientConfigsBuilderProvider.get(), gatewayHeaderInterceptorProvider.get(), authHeaderInterceptorProvider.get(), gatewayCredentialsProvider.get(), botProtectionInterceptorProvider.get(), networkLogInterceptorProvider.get());
    }
}
