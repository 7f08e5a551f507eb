package app.di3;

import app.api.VehicleInfoApi;
import tenantconfig.AppConfig;

/**
 * Supplies VehicleInfoApi built by networkModule.provideVehicleApi from the shared builder, config
 * and converter factory.
 */
public final class ProvideTripSummaryFactory implements dagger.internal.Factory<VehicleInfoApi> {
  public static VehicleInfoApi provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideVehicleApi(builder, appConfig, converterFactory));
  }
}
