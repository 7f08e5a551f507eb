package com.calviren.citylink.features.notification.presentation.management;

/**
 * Fully qualified class name of the notification management view model.
 */
public final class NotificationManagementViewModelClassName {

    /**
     * Used verbatim as a key, so it must follow any rename or move of the class.
     */
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.notification.presentation.management.NotificationManagementViewModel";
    }
}
