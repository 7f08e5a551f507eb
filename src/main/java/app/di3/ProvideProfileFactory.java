package app.di3;

import app.api.TripApi;
import tenantconfig.AppConfig;

/**
 * Supplies TripApi as returned by networkModule.provideMerchantApi with the shared builder, config
 * and converter.
 */
public final class ProvideProfileFactory implements dagger.internal.Factory<TripApi> {
  public static TripApi provide(NetworkModule networkModule, tq.c_2.a_2 builder,
      AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMerchantApi(builder, appConfig, converterFactory));
  }
}
