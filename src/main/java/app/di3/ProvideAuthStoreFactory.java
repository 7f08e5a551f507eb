package app.di3;

import rewards.membership.BriroNexApi;
import tenantconfig.AppConfig;

/**
 * Supplies BriroNexApi as returned by networkModule.provideTransactionsApi with the
 * shared builder, config and converter.
 */
public final class ProvideAuthStoreFactory implements dagger.internal.Factory<BriroNexApi> {
  public static BriroNexApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTransactionsApi(builder, appConfig, converterFactory));
  }
}
