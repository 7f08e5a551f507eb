package app.di3;

import app.api.AssetConfigApi;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideAssetConfigApiFactory implements dagger.internal.Factory<AssetConfigApi> {
    /**
     * AssetConfigApi comes from NetworkModule.provideTollsApi. Client settings for it change in
     * that method, not here.
     */
    public static AssetConfigApi provideAssetConfigApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTollsApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
