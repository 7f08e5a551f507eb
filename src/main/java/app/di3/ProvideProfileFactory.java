package app.di3;

import app.api.TripApi;
import tenantconfig.AppConfig;

/**
 * Supplies TripApi as returned by networkModule.provideMerchantApi with the shared builder, config
 * and converter.
 */
public final class ProvideProfileFactory implements is.c_2<TripApi> {
  public static TripApi provide(NetworkModule networkModule, tq.c_2.a_2 builder,
      AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideMerchantApi(builder, appConfig, converterFactory));
  }
}
