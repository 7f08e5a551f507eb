/*
 * The constructor stores the network module and three Providers; every get() resolves the builder,
 * AppConfig and converter factory in that order and routes them through the static provide.
 */
package app.di3;

import rewards.membership.BriroNexPersonApi;
import tenantconfig.AppConfig;

/**
 * Supplies BriroNexPersonApi as returned by networkModule.provideAccountsApi with the
 * shared builder, config and converter.
 */
public final class ProvideSyncFactory implements dagger.internal.Factory<BriroNexPersonApi> {
  /**
   * Public and static so the graph can call it without a factory instance;
   * checkNotNullFromProvides converts a null from provideAccountsApi into a NullPointerException.
   */
  public static BriroNexPersonApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAccountsApi(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  /**
   * Both ProvideAuthTokenFactory and ProvideSessionFactory produce this builder type, so which
   * configuration reaches provideAccountsApi rests on the binding behind this Provider.
   */
  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public ProvideSyncFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BriroNexPersonApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
