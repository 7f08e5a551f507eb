package app.di3;

import app.api.PaymentApi;
import tenantconfig.AppConfig;

/**
 * Supplies PaymentApi as returned by networkModule.provideSfmcTokenApi with the shared builder,
 * config and converter.
 */
public final class ProvideLocationFactory implements dagger.internal.Factory<PaymentApi> {
  public static PaymentApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcTokenApi(builder, appConfig, converterFactory));
  }
}
