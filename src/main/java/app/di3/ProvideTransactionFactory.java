package app.di3;

import app.api.OAuthApi;
import tenantconfig.AppConfig;

/**
 * Supplies OAuthApi as returned by networkModule.provideTagsApi with the shared builder, config
 * and converter.
 */
public final class ProvideTransactionFactory implements dagger.internal.Factory<OAuthApi> {
  public static OAuthApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTagsApi(builder, appConfig, converterFactory));
  }
}
