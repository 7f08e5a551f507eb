/*
 * Returns a NetworkClientConfigsBuilder prepared by NetworkModule.applyBffBasicAuth from a base
 * builder, an auth header interceptor, the app config, a bot protection interceptor and a network
 * log interceptor. It takes and returns the same builder type as NetworkClientProvider, but swaps
 * the gateway header interceptor and credentials for the app config. Each get() resolves the five
 * providers and passes them to create, so the module method runs on every call.
 */
package app.di3;

import botprotection.BotProtectionInterceptor;

import interceptors.AuthHeaderInterceptor;
import interceptors.NetworkLogInterceptor;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class NetworkClientWithAuthProvider implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Callable directly with ready dependencies; a null builder from applyBffBasicAuth stops here
     * with NullPointerException instead of reaching callers.
     */
    public static NetworkClientConfigsBuilder create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AuthHeaderInterceptor authHeaderInterceptor, AppConfig appConfig,
            BotProtectionInterceptor botProtectionInterceptor, NetworkLogInterceptor networkLogInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBffBasicAuth(networkClientConfigsBuilder, authHeaderInterceptor, appConfig, botProtectionInterceptor, networkLogInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

    /**
     * Read through a Provider like the other inputs, so the config is taken when get() runs rather
     * than when the factory is built.
     */
    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    private final javax.inject.Provider<NetworkLogInterceptor> networkLogInterceptorProvider;

    public NetworkClientWithAuthProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider, javax.inject.Provider<NetworkLogInterceptor> networkLogInterceptorProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.appConfigProvider = appConfigProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
        this.networkLogInterceptorProvider = networkLogInterceptorProvider;
    }

    @Override
    public NetworkClientConfigsBuilder get() {
        return create(networkModule, networkClientConfigsBuilderProvider.get(), authHeaderInterceptorProvider.get(), appConfigProvider.get(), botProtectionInterceptorProvider.get(), networkLogInterceptorProvider.get());
    }
}
