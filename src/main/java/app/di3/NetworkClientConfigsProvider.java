/*
 * Produces finished NetworkClientConfigs by giving NetworkModule.provideMelroTixClient a converter
 * factory, a config builder, the app config, a lookup header interceptor and a bot protection
 * interceptor. Whereas NetworkClientProvider and NetworkClientWithAuthProvider return a
 * NetworkClientConfigsBuilder, this one yields the built configs. get() resolves all five
 * providers on every call and passes them in the order of create's parameters.
 */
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

    /**
     * Held directly rather than through a Provider, since the module instance is fixed for the
     * life of this factory.
     */
    private final NetworkModule networkModule;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    /**
     * Among the providers in this package only this one wires in the lookup header interceptor;
     * NetworkClientProvider uses gateway and auth header interceptors instead.
     */
    private final javax.inject.Provider<LookupHeaderInterceptor> lookupHeaderInterceptorProvider;

    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    public NetworkClientConfigsProvider(NetworkModule networkModule, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<LookupHeaderInterceptor> lookupHeaderInterceptorProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider) {
        this.networkModule = networkModule;
        this.converterFactoryProvider = converterFactoryProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.lookupHeaderInterceptorProvider = lookupHeaderInterceptorProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
    }

    @Override
    public NetworkClientConfigs get() {
        // Each of the five providers is read once per call, in the same order create declares
        // them, converter first and builder second.
        return create(networkModule, converterFactoryProvider.get(), networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), lookupHeaderInterceptorProvider.get(), botProtectionInterceptorProvider.get());
    }
}
