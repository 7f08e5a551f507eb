/*
 * Supplies the watchlist view model's fully qualified class name as a Dagger factory value; the
 * static method and get() both return the same string after a non-null check.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the view model's class name as a key.
 */
public final class NotificationWatchlistViewModelKey implements Factory<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NotificationWatchlistViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
