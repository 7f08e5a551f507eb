/*
 * Produces UnauthenticatedPaymentsService through
 * networkModule.provideUnauthenticatedPaymentsService from a client-config builder, AppConfig and
 * converter factory; the constructor stores the module and three Providers, and each get()
 * resolves them in order and delegates to the static provide.
 */
package app.di3;

import com.calviren.lib.bff.payment.data.service.UnauthenticatedPaymentsService;
import tenantconfig.AppConfig;

public final class UnauthenticatedPaymentsServiceProvider implements dagger.internal.Factory<UnauthenticatedPaymentsService> {
  /**
   * checkNotNullFromProvides blocks a null service from the module by throwing
   * NullPointerException.
   */
  public static UnauthenticatedPaymentsService provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideUnauthenticatedPaymentsService(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  /**
   * ProvideAuthTokenFactory and ProvideSessionFactory both yield this builder type; the binding
   * behind this Provider decides which configuration the service is built from.
   */
  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public UnauthenticatedPaymentsServiceProvider(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call re-queries the Providers and the module.
   */
  @Override
  public UnauthenticatedPaymentsService get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
