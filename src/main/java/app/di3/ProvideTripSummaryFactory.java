/*
 * Returns VehicleInfoApi from networkModule.provideVehicleApi, fed a client-config builder,
 * AppConfig and converter factory; the constructor captures the module and three Providers, and
 * get() resolves them left to right before invoking the static provide.
 */
package app.di3;

import app.api.VehicleInfoApi;
import tenantconfig.AppConfig;

public final class ProvideTripSummaryFactory implements dagger.internal.Factory<VehicleInfoApi> {
  /**
   * Static and public so the graph can call it directly; checkNotNullFromProvides throws
   * NullPointerException instead of returning a null VehicleInfoApi.
   */
  public static VehicleInfoApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideVehicleApi(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public ProvideTripSummaryFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves inputs and calls the module again on every invocation; nothing is cached.
   */
  @Override
  public VehicleInfoApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
