package app.di3;

import app.api.AddressApi;
import tenantconfig.AppConfig;

/**
 * Supplies AddressApi as returned by networkModule.provideTrafficApi with the shared builder,
 * config and converter.
 */
public final class ProvideAccountDetailsFactory implements is.c_2<AddressApi> {
  public static AddressApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideTrafficApi(builder, appConfig, converterFactory));
  }
}
