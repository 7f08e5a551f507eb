/*
 * Dagger factory that yields an AccountApi by passing the shared client builder, AppConfig and
 * ConverterFactory to NetworkModule.provideWalletApi. get() draws one value from each provider and
 * hands them to the static provideAccountApi, which throws if the module returns null.
 */
package app.di3;

import app.api.AccountApi;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideAccountApiFactory implements dagger.internal.Factory<AccountApi> {
    public static AccountApi provideAccountApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // The module method here is provideWalletApi, so changes to how AccountApi is built belong
        // in that method, not in this factory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideWalletApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    public ProvideAccountApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AccountApi get() {
        // Arguments are evaluated left to right, so the builder provider is asked first, then
        // AppConfig, then the converter; nothing is cached between calls.
        return provideAccountApi(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
