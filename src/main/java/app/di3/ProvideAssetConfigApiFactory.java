/*
 * Dagger factory that yields an AssetConfigApi by passing the client builder, AppConfig and
 * ConverterFactory to NetworkModule.provideTollsApi. get() pulls each input from its provider and
 * goes through the static provideAssetConfigApi, which throws if the module returns null.
 */
package app.di3;

import app.api.AssetConfigApi;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideAssetConfigApiFactory implements dagger.internal.Factory<AssetConfigApi> {
    public static AssetConfigApi provideAssetConfigApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // provideTollsApi is the module method behind this binding, so client settings for
        // AssetConfigApi change there.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTollsApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The constructor only stores its arguments; it calls no provider and checks none for null.
     */
    public ProvideAssetConfigApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AssetConfigApi get() {
        // Inputs are fetched builder first, then AppConfig, then the converter, once per call.
        return provideAssetConfigApi(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
