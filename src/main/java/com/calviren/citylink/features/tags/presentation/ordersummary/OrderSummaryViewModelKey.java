package com.calviren.citylink.features.tags.presentation.ordersummary;

import is.c_2;
import is.e_2;

public final class OrderSummaryViewModelKey implements c_2<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        // Derived solely from the class-name string above.
        return e_2.e(OrderSummaryViewModelClassName.viewModelClassName());
    }
}
