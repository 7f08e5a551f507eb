package app.di3;

import app.api.NotificationApi;
import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import tenantconfig.AppConfig;

/**
 * Supplies NotificationApi from networkModule.provideSfmcApi; unlike the other API providers here,
 * it also takes the SfmcSubscriberKeyInterceptor.
 */
public final class ProvideFeatureFlagsFactory implements is.c_2<NotificationApi> {
  public static NotificationApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory,
      SfmcSubscriberKeyInterceptor interceptor) {
    return is.e_2.e(networkModule.provideSfmcApi(builder, appConfig, converterFactory, interceptor));
  }
}
