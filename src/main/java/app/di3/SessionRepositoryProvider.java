package app.di3;

import datastore.DataStoreImpl;

import app.session.SessionRepository;

public final class SessionRepositoryProvider implements dagger.internal.Factory<SessionRepository> {
    /**
     * Bound from DataStoreImpl through bindVehicleDataStore, then passed to dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static SessionRepository create(AppModule appModule, DataStoreImpl dataStoreImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindVehicleDataStore(dataStoreImpl));
    }
}
