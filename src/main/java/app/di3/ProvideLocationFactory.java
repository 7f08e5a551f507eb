/*
 * Supplies PaymentApi, obtained from networkModule.provideSfmcTokenApi with a client-config
 * builder, AppConfig and converter factory. The constructor keeps the module and three Providers,
 * and get() resolves them in order before delegating to the static provide.
 */
package app.di3;

import app.api.PaymentApi;
import tenantconfig.AppConfig;

public final class ProvideLocationFactory implements dagger.internal.Factory<PaymentApi> {
  /**
   * One-step delegation; a null PaymentApi from the module makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static PaymentApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcTokenApi(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public ProvideLocationFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Re-reads every Provider and calls the module anew on each invocation; no result is kept.
   */
  @Override
  public PaymentApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
