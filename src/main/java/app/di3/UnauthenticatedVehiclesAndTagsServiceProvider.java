package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.UnauthenticatedVehiclesAndTagsService;
import tenantconfig.AppConfig;

/**
 * Supplies UnauthenticatedVehiclesAndTagsService from
 * networkModule.provideUnauthenticatedVehiclesAndTagsService, passing the builder, config and
 * converter factory straight through.
 */
public final class UnauthenticatedVehiclesAndTagsServiceProvider implements is.c_2<UnauthenticatedVehiclesAndTagsService> {
  public static UnauthenticatedVehiclesAndTagsService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideUnauthenticatedVehiclesAndTagsService(builder, appConfig, converterFactory));
  }
}
