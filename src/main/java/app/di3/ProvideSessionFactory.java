package app.di3;

import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.TuApiMetadataInterceptor;
import botprotection.BotProtectionInterceptor;
import tenantconfig.AppConfig;

/**
 * Unlike the authenticated builder provider, this one takes appConfig and has no auth interceptor
 * or token authenticator; networkModule.applyBasicAuthInterceptors does the wiring.
 */
public final class ProvideSessionFactory implements dagger.internal.Factory<tq.c_2.a_2> {
  public static tq.c_2.a_2 provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, TuApiMetadataInterceptor metadataInterceptor,
      ErrorResponseInterceptor errorInterceptor, AppConfig appConfig, BotProtectionInterceptor botInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyBasicAuthInterceptors(builder, metadataInterceptor, errorInterceptor, appConfig, botInterceptor));
  }
}
