/*
 * Applies a basic set of interceptors to a network client-config builder. get() resolves, in
 * order, a base builder, the metadata and error interceptors, AppConfig and the bot-protection
 * interceptor, and the static provide passes them to networkModule.applyBasicAuthInterceptors. It
 * takes AppConfig where ProvideAuthTokenFactory takes the request-auth interceptor and token
 * authenticator. Because input and output share a type, builderProvider has to resolve to another
 * source, or get() would recurse into itself.
 */
package app.di3;

import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.TuApiMetadataInterceptor;
import botprotection.BotProtectionInterceptor;
import tenantconfig.AppConfig;

public final class ProvideSessionFactory implements dagger.internal.Factory<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> {
  /**
   * Usable without an instance; a null builder from the module becomes a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static app.network.NetworkClientConfigs.NetworkClientConfigsBuilder provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, TuApiMetadataInterceptor metadataInterceptor,
      ErrorResponseInterceptor errorInterceptor, AppConfig appConfig, BotProtectionInterceptor botInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBasicAuthInterceptors(builder, metadataInterceptor, errorInterceptor, appConfig, botInterceptor));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<TuApiMetadataInterceptor> metadataInterceptorProvider;

  private final javax.inject.Provider<ErrorResponseInterceptor> errorInterceptorProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<BotProtectionInterceptor> botInterceptorProvider;

  /**
   * Only stores the references; nothing is resolved until get().
   */
  public ProvideSessionFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<TuApiMetadataInterceptor> metadataInterceptorProvider, javax.inject.Provider<ErrorResponseInterceptor> errorInterceptorProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<BotProtectionInterceptor> botInterceptorProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.metadataInterceptorProvider = metadataInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.appConfigProvider = appConfigProvider;
    this.botInterceptorProvider = botInterceptorProvider;
  }

  /**
   * Each call re-resolves all five Providers and invokes the module again; the earlier builder is
   * not kept.
   */
  @Override
  public app.network.NetworkClientConfigs.NetworkClientConfigsBuilder get() {
    return provide(networkModule, builderProvider.get(), metadataInterceptorProvider.get(), errorInterceptorProvider.get(), appConfigProvider.get(), botInterceptorProvider.get());
  }
}
