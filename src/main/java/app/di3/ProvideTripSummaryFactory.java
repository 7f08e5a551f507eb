package app.di3;

import app.api.VehicleInfoApi;
import tenantconfig.AppConfig;

/**
 * Supplies VehicleInfoApi built by networkModule.provideVehicleApi from the shared builder, config
 * and converter factory.
 */
public final class ProvideTripSummaryFactory implements is.c_2<VehicleInfoApi> {
  public static VehicleInfoApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideVehicleApi(builder, appConfig, converterFactory));
  }
}
