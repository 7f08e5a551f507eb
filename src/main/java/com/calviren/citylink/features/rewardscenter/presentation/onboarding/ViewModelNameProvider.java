/*
 * Dagger factory for the onboarding view model's class name; both get and the static accessor
 * return it after Dagger's non-null check.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

public final class ViewModelNameProvider implements dagger.internal.Factory<String> {
    public static String getViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
