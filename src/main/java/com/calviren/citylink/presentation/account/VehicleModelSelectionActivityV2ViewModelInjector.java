/*
 * Static helper that stores the given message display in the V2 model-selection activity's
 * uiService field, with no null check.
 */
package com.calviren.citylink.presentation.account;

import app.ui.navigation.MessageDisplay;

public final class VehicleModelSelectionActivityV2ViewModelInjector {
    public static void injectViewModel(VehicleModelSelectionActivityV2 instance, MessageDisplay uiService) {
        instance.uiService = uiService;
    }
}
