package app.di3;

import rewards.membership.BriroNexApi;
import tenantconfig.AppConfig;

/**
 * Supplies BriroNexApi as returned by networkModule.provideTransactionsApi with the
 * shared builder, config and converter.
 */
public final class ProvideAuthStoreFactory implements is.c_2<BriroNexApi> {
  public static BriroNexApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideTransactionsApi(builder, appConfig, converterFactory));
  }
}
