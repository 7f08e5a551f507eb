/*
 * Returns the view model's fully qualified class name, which OrderSummaryViewModelKey provides as
 * a key.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary;

public final class OrderSummaryViewModelClassName {
    public static String viewModelClassName() {
        return "com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryViewModel";
    }
}
