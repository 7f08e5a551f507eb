/*
 * Returns the fully qualified name of the unpaid-notices view model as a fixed string literal.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

public final class UnpaidNoticesViewModelClassName {
	public static String getClassName() {
        return "com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesViewModel";
    }
}
