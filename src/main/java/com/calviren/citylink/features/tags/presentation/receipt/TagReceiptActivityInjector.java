/*
 * The activity component implements this, and inject calls injectActivity on it.
 */
package com.calviren.citylink.features.tags.presentation.receipt;

public interface TagReceiptActivityInjector {
    void injectActivity(TagReceiptActivity tagReceiptActivity);
}
