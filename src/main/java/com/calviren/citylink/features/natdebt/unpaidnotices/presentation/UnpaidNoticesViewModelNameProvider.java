/*
 * Offers the unpaid-notices view model's class name as a Dagger Factory; get delegates to the
 * static method, which rejects a null name through checkNotNullFromProvides.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnpaidNoticesViewModelNameProvider implements Factory<String> {

    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(UnpaidNoticesViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
