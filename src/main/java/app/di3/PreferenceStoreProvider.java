/*
 * Exposes the injected PreferenceManager as the PreferenceStore interface through
 * AppModule.bindPreferenceStore.
 */
package app.di3;

import gateway.PreferenceStore;

import app.config.PreferenceManager;

public final class PreferenceStoreProvider implements dagger.internal.Factory<PreferenceStore> {
    /**
     * PreferenceStoreImpl is bound through bindPreferenceStore, then passed to dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static PreferenceStore create(AppModule appModule, PreferenceManager preferenceStoreImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPreferenceStore(preferenceStoreImpl));
    }

    private final AppModule appModule;

    /**
     * Holds the source of the PreferenceManager that bindPreferenceStore receives; it is read only
     * when get() runs.
     */
    private final javax.inject.Provider<PreferenceManager> preferenceStoreImplProvider;

    public PreferenceStoreProvider(AppModule appModule, javax.inject.Provider<PreferenceManager> preferenceStoreImplProvider) {
        this.appModule = appModule;
        this.preferenceStoreImplProvider = preferenceStoreImplProvider;
    }

    @Override
    public PreferenceStore get() {
        // Each call fetches the manager and binds it again, with no caching in this class.
        return create(appModule, preferenceStoreImplProvider.get());
    }
}
