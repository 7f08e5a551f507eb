/*
 * Contract for a component that fills the dependencies of a NotificationWatchlistActivity.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

public interface NotificationWatchlistInjector {
    void inject(NotificationWatchlistActivity target);
}
