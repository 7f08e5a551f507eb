package com.calviren.citylink.features.notification.presentation.management;

/**
 * Fully qualified class name of the legacy notification management view model.
 */
public final class NotificationManagementLegacyViewModelClassName {

    /**
     * Used verbatim as a key, so it must follow any rename or move of the class.
     */
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.notification.presentation.management.NotificationManagementViewModelLegacy";
    }
}
