/*
 * Destinations checked against policy; TabVisibility queries MORE to decide whether to hide a tab.
 */
package app.auth.state;

public enum NavTarget {
    REWARDS,
    MORE,
    NOTIFICATION_SETTINGS,
    ROAD_ALERT
}
