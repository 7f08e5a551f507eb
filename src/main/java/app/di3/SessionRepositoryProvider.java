package app.di3;

import datastore.DataStoreImpl;

import app.session.SessionRepository;

public final class SessionRepositoryProvider implements is.c_2<SessionRepository> {
    /**
     * Bound from DataStoreImpl through bindVehicleDataStore, then passed to is.e_2.e.
     */
    public static SessionRepository create(AppModule appModule, DataStoreImpl dataStoreImpl) {
        return is.e_2.e(appModule.bindVehicleDataStore(dataStoreImpl));
    }
}
