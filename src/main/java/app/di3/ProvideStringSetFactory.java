/*
 * Dagger factory that yields a no-argument String supplier from
 * NetworkModule.provideTenantIdProvider, given an AppDataStore taken from its provider.
 */
package app.di3;

import app.datastore.AppDataStore;

public final class ProvideStringSetFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function0<String>> {
    /**
     * The value is a kotlin.jvm.functions.Function0 of String, built from AppDataStore.
     */
    public static kotlin.jvm.functions.Function0<String> provideStringSet(NetworkModule networkModule, AppDataStore appDataStore) {
        // This factory never invokes the function, so any String is produced only when a consumer
        // calls it; the null check covers the function, not its later result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTenantIdProvider(appDataStore));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<AppDataStore> appDataStoreProvider;

    public ProvideStringSetFactory(NetworkModule networkModule, javax.inject.Provider<AppDataStore> appDataStoreProvider) {
        this.networkModule = networkModule;
        this.appDataStoreProvider = appDataStoreProvider;
    }

    @Override
    public kotlin.jvm.functions.Function0<String> get() {
        // The AppDataStore is fetched on each call.
        return provideStringSet(networkModule, appDataStoreProvider.get());
    }
}
