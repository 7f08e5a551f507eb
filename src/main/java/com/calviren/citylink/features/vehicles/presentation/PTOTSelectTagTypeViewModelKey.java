/*
 * Returns a fixed string spelling out the package-qualified name PTOTSelectTagTypeViewModel.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class PTOTSelectTagTypeViewModelKey  {
    public static String getKey() {
        return "com.calviren.citylink.features.vehicles.presentation.PTOTSelectTagTypeViewModel";
    }
}
