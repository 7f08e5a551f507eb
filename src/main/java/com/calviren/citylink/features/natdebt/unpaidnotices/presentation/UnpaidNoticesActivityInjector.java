/*
 * HiltUnpaidNoticesActivity casts its component to this contract to inject itself.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

public interface UnpaidNoticesActivityInjector {
    void injectActivity(UnpaidNoticesActivity activity);
    }
