/*
 * The activity component implements this, and inject calls injectActivity on it.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary;

public interface OrderSummaryActivityInjector {
    void injectActivity(OrderSummaryActivity orderSummaryActivity);
}
