package com.calviren.citylink.features.notification.presentation.roadwatchlist;

/**
 * Fully qualified class name of the notification watchlist view model.
 */
public final class NotificationWatchlistViewModelClassName {

    /**
     * Used verbatim as a key, so it must follow any rename or move of the class.
     */
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistViewModel";
    }
}
