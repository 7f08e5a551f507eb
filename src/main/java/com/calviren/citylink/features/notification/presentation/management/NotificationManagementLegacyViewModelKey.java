/*
 * Supplies the legacy view model's fully qualified class name as a Dagger factory value; the
 * static method and get() both return the same string after a non-null check.
 */
package com.calviren.citylink.features.notification.presentation.management;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the legacy view model's class name as a key.
 */
public final class NotificationManagementLegacyViewModelKey implements Factory<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NotificationManagementLegacyViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
