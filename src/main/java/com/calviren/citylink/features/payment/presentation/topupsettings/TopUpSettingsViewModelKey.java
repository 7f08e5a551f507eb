/*
 * Dagger factory that yields the TopUpSettingsViewModel class name as the ViewModel key;
 * checkNotNullFromProvides returns the name unchanged and throws only if it is null.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

/**
 * Class providing ViewModelKey
 */
public final class TopUpSettingsViewModelKey implements dagger.internal.Factory<String> {

    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TopUpSettingsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
