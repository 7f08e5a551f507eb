package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.UnauthenticatedVehiclesAndTagsService;
import tenantconfig.AppConfig;

/**
 * Supplies UnauthenticatedVehiclesAndTagsService from
 * networkModule.provideUnauthenticatedVehiclesAndTagsService, passing the builder, config and
 * converter factory straight through.
 */
public final class UnauthenticatedVehiclesAndTagsServiceProvider implements dagger.internal.Factory<UnauthenticatedVehiclesAndTagsService> {
  public static UnauthenticatedVehiclesAndTagsService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideUnauthenticatedVehiclesAndTagsService(builder, appConfig, converterFactory));
  }
}
