/*
 * Layers authentication onto a network client-config builder. get() resolves six Providers in
 * order: a base builder, the metadata, error and request-auth interceptors, the token
 * authenticator and the bot-protection interceptor. It passes them with the stored module to the
 * static provide. The output has the same type as the builderProvider input, so that Provider must
 * be bound to some other source; if it were this factory, get() would call itself without end.
 * ProvideSessionFactory takes AppConfig where this factory takes AuthenticatedRequestInterceptor
 * and TokenAuthenticator.
 */
package app.di3;

import app.api.interceptor.AuthenticatedRequestInterceptor;
import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.TuApiMetadataInterceptor;
import app.auth.TokenAuthenticator;
import botprotection.BotProtectionInterceptor;

/**
 * Returns the app.network.NetworkClientConfigs.NetworkClientConfigsBuilder that networkModule.applyAuthenticatedInterceptors produces from the given
 * builder, the metadata, error and auth interceptors, the token authenticator and the
 * bot-protection interceptor.
 */
public final class ProvideAuthTokenFactory implements dagger.internal.Factory<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> {
  /**
   * Public and static so the graph can build the builder without a factory instance; a null from
   * applyAuthenticatedInterceptors becomes a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static app.network.NetworkClientConfigs.NetworkClientConfigsBuilder provide(NetworkModule networkModule,
      app.network.NetworkClientConfigs.NetworkClientConfigsBuilder builder, TuApiMetadataInterceptor metadataInterceptor,
      ErrorResponseInterceptor errorInterceptor, AuthenticatedRequestInterceptor authInterceptor,
      TokenAuthenticator tokenAuthenticator, BotProtectionInterceptor botInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyAuthenticatedInterceptors(builder, metadataInterceptor, errorInterceptor, authInterceptor, tokenAuthenticator, botInterceptor));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider;

  private final javax.inject.Provider<TuApiMetadataInterceptor> metadataInterceptorProvider;

  private final javax.inject.Provider<ErrorResponseInterceptor> errorInterceptorProvider;

  private final javax.inject.Provider<AuthenticatedRequestInterceptor> authInterceptorProvider;

  private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final javax.inject.Provider<BotProtectionInterceptor> botInterceptorProvider;

  /**
   * Only stores references; no Provider is queried until get(), so construction never triggers
   * building the interceptors.
   */
  public ProvideAuthTokenFactory(NetworkModule networkModule, javax.inject.Provider<app.network.NetworkClientConfigs.NetworkClientConfigsBuilder> builderProvider, javax.inject.Provider<TuApiMetadataInterceptor> metadataInterceptorProvider, javax.inject.Provider<ErrorResponseInterceptor> errorInterceptorProvider, javax.inject.Provider<AuthenticatedRequestInterceptor> authInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<BotProtectionInterceptor> botInterceptorProvider) {
    this.networkModule = networkModule;
    this.builderProvider = builderProvider;
    this.metadataInterceptorProvider = metadataInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.botInterceptorProvider = botInterceptorProvider;
  }

  /**
   * Each call re-resolves all six Providers, left to right, and invokes
   * applyAuthenticatedInterceptors again; nothing here keeps the previous result.
   */
  @Override
  public app.network.NetworkClientConfigs.NetworkClientConfigsBuilder get() {
    return provide(networkModule, builderProvider.get(), metadataInterceptorProvider.get(), errorInterceptorProvider.get(), authInterceptorProvider.get(), tokenAuthenticatorProvider.get(), botInterceptorProvider.get());
  }
}
