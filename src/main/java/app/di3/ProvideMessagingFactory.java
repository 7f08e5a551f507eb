package app.di3;

import app.config.TripsManager;
import gateway.TripGateway;

/**
 * Exposes TripsManager as the TripGateway through AppModule.bindTripGateway.
 */
public final class ProvideMessagingFactory implements is.c_2<TripGateway> {
  public static TripGateway provide(AppModule module, TripsManager manager) {
    return is.e_2.e(module.bindTripGateway(manager));
  }
}
