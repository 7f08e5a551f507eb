/*
 * Supplies AddressApi, which it gets from networkModule.provideTrafficApi given a client-config
 * builder, AppConfig and converter factory; get() reads those three from the Providers captured by
 * the constructor and passes them with the module to the static provide.
 */
package app.di3;

import app.api.AddressApi;
import tenantconfig.AppConfig;

public final class ProvideAccountDetailsFactory implements dagger.internal.Factory<AddressApi> {
  /**
   * Delegates in one step to provideTrafficApi; a null return makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static AddressApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTrafficApi(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public ProvideAccountDetailsFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call re-reads builder, config and converter, in that order, and makes a fresh module
   * call.
   */
  @Override
  public AddressApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
