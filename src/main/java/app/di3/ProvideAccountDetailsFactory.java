package app.di3;

import app.api.AddressApi;
import tenantconfig.AppConfig;

/**
 * Supplies AddressApi as returned by networkModule.provideTrafficApi with the shared builder,
 * config and converter.
 */
public final class ProvideAccountDetailsFactory implements dagger.internal.Factory<AddressApi> {
  public static AddressApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTrafficApi(builder, appConfig, converterFactory));
  }
}
