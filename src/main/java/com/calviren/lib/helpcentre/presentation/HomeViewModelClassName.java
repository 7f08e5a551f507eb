/*
 * Returns a fixed, fully qualified class name string for HomeViewModel.
 */
package com.calviren.lib.helpcentre.presentation;

public final class HomeViewModelClassName {

    public static String getClassName() {
        return "com.calviren.lib.helpcentre.presentation.HomeViewModel";
    }
}
