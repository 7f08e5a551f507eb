/*
 * Supplies the day-and-time selection view model's class name as a Dagger Factory; get delegates
 * to the static method, which fails on a null name through checkNotNullFromProvides.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDayTimeSelectionViewModelNameProvider implements Factory<String> {

    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(NotificationDayTimeSelectionViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
