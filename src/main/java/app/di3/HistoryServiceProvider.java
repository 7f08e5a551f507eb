package app.di3;

import com.calviren.lib.bff.history.data.service.HistoryService;
import tenantconfig.AppConfig;

/**
 * Supplies HistoryService from networkModule.provideHistoryService, passing the builder, config
 * and converter factory straight through.
 */
public final class HistoryServiceProvider implements dagger.internal.Factory<HistoryService> {
  public static HistoryService provide(NetworkModule networkModule, tq.c_2.a_2 builder,
      AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideHistoryService(builder, appConfig, converterFactory));
  }
}
