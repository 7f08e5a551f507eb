package app.di3;

import com.calviren.lib.bff.history.data.service.HistoryService;
import tenantconfig.AppConfig;

/**
 * Supplies HistoryService from networkModule.provideHistoryService, passing the builder, config
 * and converter factory straight through.
 */
public final class HistoryServiceProvider implements is.c_2<HistoryService> {
  public static HistoryService provide(NetworkModule networkModule, tq.c_2.a_2 builder,
      AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideHistoryService(builder, appConfig, converterFactory));
  }
}
