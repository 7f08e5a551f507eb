/*
 * Returns the view model's fully qualified class name, which TagReceiptViewModelKey provides as a
 * key.
 */
package com.calviren.citylink.features.tags.presentation.receipt;

public final class TagReceiptViewModelClassName {
    public static String viewModelClassName() {
        return "com.calviren.citylink.features.tags.presentation.receipt.TagReceiptViewModel";
    }
}
