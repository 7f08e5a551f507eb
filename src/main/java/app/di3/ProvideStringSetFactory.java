package app.di3;

import app.datastore.AppDataStore;

public final class ProvideStringSetFactory implements is.c_2<ku.a_2<String>> {
    /**
     * The value is a ku.a_2 of String, built from AppDataStore.
     */
    public static ku.a_2<String> provideStringSet(NetworkModule networkModule, AppDataStore appDataStore) {
        return is.e_2.e(networkModule.provideTenantIdProvider(appDataStore));
    }
}
