/*
 * Returns SelectAccountViewModel's fully qualified class name as a fixed key string.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public final class SelectAccountViewModelKey {
    public static String getViewModelKey() {
        return "com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectAccountViewModel";
    }
}
