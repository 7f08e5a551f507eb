/*
 * Static helper that stores the given message display in the activity's uiService field, with no
 * null check.
 */
package com.calviren.citylink.presentation.account;

import app.ui.navigation.MessageDisplay;

public final class VehicleMakeSelectionActivityV2ViewModelInjector {
    public static void injectViewModel(VehicleMakeSelectionActivityV2 instance, MessageDisplay uiService) {
        instance.uiService = uiService;
    }
}
