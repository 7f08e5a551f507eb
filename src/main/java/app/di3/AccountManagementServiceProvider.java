/*
 * Supplies AccountManagementService to the dependency graph. The constructor keeps the network
 * module and three Providers, and each get() resolves the client-config builder, AppConfig and
 * Retrofit converter factory, then routes them through the static provide, which asks the module
 * for the service.
 */
package app.di3;

import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService;
import tenantconfig.AppConfig;

public final class AccountManagementServiceProvider implements dagger.internal.Factory<AccountManagementService> {
  /**
   * Static and public so code holding all four arguments can build the service without a factory
   * instance; if the module returns null, checkNotNullFromProvides throws NullPointerException
   * rather than letting null into the graph.
   */
  public static AccountManagementService provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAccountManagementService(builder, appConfig, converterFactory));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public AccountManagementServiceProvider(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Caches nothing: every call queries the three Providers again, left to right.
   */
  @Override
  public AccountManagementService get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
  }
}
