/*
 * Returns the fully qualified name of the day-and-time selection view model as a fixed string
 * literal.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection;

public final class NotificationDayTimeSelectionViewModelClassName {
	public static String getClassName() {
        return "com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionViewModel";
    }
}
