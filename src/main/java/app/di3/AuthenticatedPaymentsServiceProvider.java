/*
 * Yields AuthenticatedPaymentsService by feeding a client-config builder, AppConfig and converter
 * factory to networkModule.provideAuthenticatedPaymentsService. get() pulls the three inputs from
 * stored Providers on every call and passes them, with the module kept at construction, to the
 * static provide.
 */
package app.di3;

import com.calviren.lib.bff.payment.data.service.AuthenticatedPaymentsService;
import tenantconfig.AppConfig;

public final class AuthenticatedPaymentsServiceProvider implements dagger.internal.Factory<AuthenticatedPaymentsService> {
  /**
   * Usable without an instance when the inputs are already at hand; a null from the module becomes
   * a NullPointerException through checkNotNullFromProvides.
   */
  public static AuthenticatedPaymentsService provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAuthenticatedPaymentsService(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public AuthenticatedPaymentsServiceProvider(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Providers are evaluated in argument order, builder first, and a new module call is made each
   * time.
   */
  @Override
  public AuthenticatedPaymentsService get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
