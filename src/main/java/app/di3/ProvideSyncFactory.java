package app.di3;

import rewards.membership.BriroNexPersonApi;
import tenantconfig.AppConfig;

/**
 * Supplies BriroNexPersonApi as returned by networkModule.provideAccountsApi with the
 * shared builder, config and converter.
 */
public final class ProvideSyncFactory implements is.c_2<BriroNexPersonApi> {
  public static BriroNexPersonApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideAccountsApi(builder, appConfig, converterFactory));
  }
}
