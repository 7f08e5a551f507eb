/*
 * Contract for a component that fills the dependencies of a NotificationManagementActivity.
 */
package com.calviren.citylink.features.notification.presentation.management;

public interface NotificationManagementInjector {

  void inject(NotificationManagementActivity notificationManagementActivity);
}
