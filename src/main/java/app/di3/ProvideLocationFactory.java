package app.di3;

import app.api.PaymentApi;
import tenantconfig.AppConfig;

/**
 * Supplies PaymentApi as returned by networkModule.provideSfmcTokenApi with the shared builder,
 * config and converter.
 */
public final class ProvideLocationFactory implements is.c_2<PaymentApi> {
  public static PaymentApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideSfmcTokenApi(builder, appConfig, converterFactory));
  }
}
