package app.di3;

import app.api.OAuthApi;
import tenantconfig.AppConfig;

/**
 * Supplies OAuthApi as returned by networkModule.provideTagsApi with the shared builder, config
 * and converter.
 */
public final class ProvideTransactionFactory implements is.c_2<OAuthApi> {
  public static OAuthApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideTagsApi(builder, appConfig, converterFactory));
  }
}
