package app.di3;

import gateway.PreferenceStore;

import repository.PreferenceStoreImpl;

public final class PreferenceStoreProvider implements dagger.internal.Factory<PreferenceStore> {
    /**
     * PreferenceStoreImpl is bound through bindPreferenceStore, then passed to dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static PreferenceStore create(AppModule appModule, PreferenceStoreImpl preferenceStoreImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPreferenceStore(preferenceStoreImpl));
    }
}
