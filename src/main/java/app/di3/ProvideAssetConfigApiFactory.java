package app.di3;

import app.api.AssetConfigApi;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideAssetConfigApiFactory implements is.c_2<AssetConfigApi> {
    /**
     * AssetConfigApi comes from NetworkModule.provideTollsApi. Client settings for it change in
     * that method, not here.
     */
    public static AssetConfigApi provideAssetConfigApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return is.e_2.e(networkModule.provideTollsApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
