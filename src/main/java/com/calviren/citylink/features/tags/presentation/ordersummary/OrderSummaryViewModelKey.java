/*
 * Supplies the view model class name as a Dagger Factory; get delegates to viewModelKey, which
 * throws NullPointerException on a null name.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(OrderSummaryViewModelClassName.viewModelClassName());
    }
}
