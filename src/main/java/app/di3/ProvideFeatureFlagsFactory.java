package app.di3;

import app.api.NotificationApi;
import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import tenantconfig.AppConfig;

/**
 * Supplies NotificationApi from networkModule.provideSfmcApi; unlike the other API providers here,
 * it also takes the SfmcSubscriberKeyInterceptor.
 */
public final class ProvideFeatureFlagsFactory implements dagger.internal.Factory<NotificationApi> {
  public static NotificationApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory,
      SfmcSubscriberKeyInterceptor interceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcApi(builder, appConfig, converterFactory, interceptor));
  }
}
