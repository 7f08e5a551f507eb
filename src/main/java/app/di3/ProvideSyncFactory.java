package app.di3;

import rewards.membership.BriroNexPersonApi;
import tenantconfig.AppConfig;

/**
 * Supplies BriroNexPersonApi as returned by networkModule.provideAccountsApi with the
 * shared builder, config and converter.
 */
public final class ProvideSyncFactory implements dagger.internal.Factory<BriroNexPersonApi> {
  public static BriroNexPersonApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAccountsApi(builder, appConfig, converterFactory));
  }
}
