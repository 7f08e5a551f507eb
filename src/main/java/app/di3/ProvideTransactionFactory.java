/*
 * Supplies OAuthApi by handing a client-config builder, AppConfig and converter factory to
 * networkModule.provideTagsApi; the constructor stores the module and three Providers, and get()
 * resolves those Providers in order and calls the static provide.
 */
package app.di3;

import app.api.OAuthApi;
import tenantconfig.AppConfig;

public final class ProvideTransactionFactory implements dagger.internal.Factory<OAuthApi> {
  /**
   * A null OAuthApi from the module ends in a NullPointerException thrown by
   * checkNotNullFromProvides.
   */
  public static OAuthApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTagsApi(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public ProvideTransactionFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Every call repeats the Provider lookups and the module call; no instance is retained here.
   */
  @Override
  public OAuthApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
