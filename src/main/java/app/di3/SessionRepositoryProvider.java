/*
 * Exposes a VehicleDataStore as SessionRepository by passing it through
 * AppModule.bindVehicleDataStore, with a null result rejected by checkNotNullFromProvides.
 */
package app.di3;

import app.datastore.VehicleDataStore;

import app.session.SessionRepository;

public final class SessionRepositoryProvider implements dagger.internal.Factory<SessionRepository> {
    /**
     * Bound from DataStoreImpl through bindVehicleDataStore, then passed to dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static SessionRepository create(AppModule appModule, VehicleDataStore dataStoreImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindVehicleDataStore(dataStoreImpl));
    }

    private final AppModule appModule;

    /**
     * Source of the VehicleDataStore handed to bindVehicleDataStore; nothing is fetched from it
     * until get().
     */
    private final javax.inject.Provider<VehicleDataStore> dataStoreImplProvider;

    public SessionRepositoryProvider(AppModule appModule, javax.inject.Provider<VehicleDataStore> dataStoreImplProvider) {
        this.appModule = appModule;
        this.dataStoreImplProvider = dataStoreImplProvider;
    }

    @Override
    public SessionRepository get() {
        // A fresh lookup on every call; this class holds no SessionRepository of its own.
        return create(appModule, dataStoreImplProvider.get());
    }
}
