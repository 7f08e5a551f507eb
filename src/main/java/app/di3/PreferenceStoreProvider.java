package app.di3;

import gateway.PreferenceStore;

import repository.PreferenceStoreImpl;

public final class PreferenceStoreProvider implements is.c_2<PreferenceStore> {
    /**
     * PreferenceStoreImpl is bound through bindPreferenceStore, then passed to is.e_2.e.
     */
    public static PreferenceStore create(AppModule appModule, PreferenceStoreImpl preferenceStoreImpl) {
        return is.e_2.e(appModule.bindPreferenceStore(preferenceStoreImpl));
    }
}
