/*
 * Dagger factory that supplies the view model's class name string. Both get and viewModelKey
 * return that name after a non-null check.
 */
package com.calviren.citylink.features.rewardscenter.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ViewModelKeyProvider implements Factory<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(RewardsViewModelClassName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
