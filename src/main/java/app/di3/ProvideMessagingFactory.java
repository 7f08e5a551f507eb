/*
 * Supplies a TripGateway by passing the TripsManager from managerProvider to the app module's
 * bindTripGateway, looked up again on every get(); a null return triggers NullPointerException
 * from checkNotNullFromProvides.
 */
package app.di3;

import app.config.TripsManager;
import gateway.TripGateway;

public final class ProvideMessagingFactory implements dagger.internal.Factory<TripGateway> {
  public static TripGateway provide(AppModule module, TripsManager manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindTripGateway(manager));
  }

  private final AppModule module;

  private final javax.inject.Provider<TripsManager> managerProvider;

  public ProvideMessagingFactory(AppModule module, javax.inject.Provider<TripsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TripGateway get() {
    return provide(module, managerProvider.get());
  }
}
