/*
 * Builds UnauthenticatedVehiclesAndTagsService by passing a client-config builder, AppConfig and
 * converter factory to the network module's matching provide method; the constructor keeps the
 * module and three Providers, and get() resolves them builder first and delegates to the static
 * provide.
 */
package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.UnauthenticatedVehiclesAndTagsService;
import tenantconfig.AppConfig;

public final class UnauthenticatedVehiclesAndTagsServiceProvider implements dagger.internal.Factory<UnauthenticatedVehiclesAndTagsService> {
  /**
   * Can be called without an instance when the inputs are at hand; a null service causes
   * checkNotNullFromProvides to throw NullPointerException.
   */
  public static UnauthenticatedVehiclesAndTagsService provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideUnauthenticatedVehiclesAndTagsService(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public UnauthenticatedVehiclesAndTagsServiceProvider(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * No service is kept between calls; each one re-reads the Providers and calls the module again.
   */
  @Override
  public UnauthenticatedVehiclesAndTagsService get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
