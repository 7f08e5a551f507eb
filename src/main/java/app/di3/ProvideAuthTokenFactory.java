package app.di3;

import app.api.interceptor.AuthenticatedRequestInterceptor;
import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.TuApiMetadataInterceptor;
import app.auth.TokenAuthenticator;
import botprotection.BotProtectionInterceptor;

/**
 * Returns the tq.c_2.a_2 that networkModule.applyAuthenticatedInterceptors produces from the given
 * builder, the metadata, error and auth interceptors, the token authenticator and the
 * bot-protection interceptor.
 */
public final class ProvideAuthTokenFactory implements dagger.internal.Factory<tq.c_2.a_2> {
  public static tq.c_2.a_2 provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, TuApiMetadataInterceptor metadataInterceptor,
      ErrorResponseInterceptor errorInterceptor, AuthenticatedRequestInterceptor authInterceptor,
      TokenAuthenticator tokenAuthenticator, BotProtectionInterceptor botInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyAuthenticatedInterceptors(builder, metadataInterceptor, errorInterceptor, authInterceptor, tokenAuthenticator, botInterceptor));
  }
}
