/*
 * Supplies NotificationApi from networkModule.provideSfmcApi, which, unlike the three-input API
 * factories here, also receives an SfmcSubscriberKeyInterceptor. The constructor stores the module
 * and four Providers; get() resolves builder, AppConfig, converter factory and interceptor in that
 * order and delegates to the static provide.
 */
package app.di3;

import app.api.NotificationApi;
import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import tenantconfig.AppConfig;

public final class ProvideFeatureFlagsFactory implements dagger.internal.Factory<NotificationApi> {
  /**
   * checkNotNullFromProvides turns a null NotificationApi from the module into a
   * NullPointerException.
   */
  public static NotificationApi provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory,
      SfmcSubscriberKeyInterceptor interceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcApi(builder, appConfig, converterFactory, interceptor));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  private final javax.inject.Provider<SfmcSubscriberKeyInterceptor> interceptorProvider;

  /**
   * Stores references only; no input is resolved until get() runs.
   */
  public ProvideFeatureFlagsFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider, javax.inject.Provider<SfmcSubscriberKeyInterceptor> interceptorProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Every call re-reads all four Providers and calls provideSfmcApi again; nothing is cached.
   */
  @Override
  public NotificationApi get() {
    return provide(networkModule, builderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
  }
}
