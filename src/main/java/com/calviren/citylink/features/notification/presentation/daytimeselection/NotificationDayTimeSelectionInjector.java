/*
 * HiltNotificationDayTimeSelectionActivity casts its component to this contract to inject itself.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection;

public interface NotificationDayTimeSelectionInjector {
    void injectActivity(NotificationDayTimeSelectionActivity activity);
    }
