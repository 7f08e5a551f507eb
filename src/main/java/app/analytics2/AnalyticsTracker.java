/*
 * Declares the reporting calls for screens, events, web events, screen states and the user id;
 * each one returns nothing.
 */
package app.analytics2;

public interface AnalyticsTracker {
    void trackScreen(String screenName);

    void trackEvent(AnalyticsEvent event);

    void trackWebEvent(WebAnalyticsEvent event);

    void trackWebScreen(String action);

    void trackScreenState(ScreenState state);

    void trackWebScreenState(WebScreenState state);

    void setUserId(String userId);
}
