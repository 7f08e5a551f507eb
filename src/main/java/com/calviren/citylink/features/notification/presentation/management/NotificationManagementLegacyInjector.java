/*
 * Contract for a component that fills the dependencies of a NotificationManagementActivityLegacy.
 */
package com.calviren.citylink.features.notification.presentation.management;

public interface NotificationManagementLegacyInjector {

  void inject(NotificationManagementActivityLegacy notificationManagementActivityLegacy);
}
