/*
 * Reports notification-settings analytics through the injected AnalyticsTracker. Three methods
 * build events with category "Notifications" and action "Notification Settings Toggle", each with
 * its own label. The cancel and update buttons use fixed labels, while the toggle label is
 * supplied by the caller. trackScreenView records a screen state instead of an event. The
 * companion holds no members.
 */
package notifications.analytics;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;
import app.analytics3.AnalyticsEventBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsAnalytics {
    public static final int $stable = 8;

    public static final NotificationsAnalyticsCompanion Companion = new NotificationsAnalyticsCompanion(null);

    private final AnalyticsTracker analytics;

    public NotificationsAnalytics(AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackCancelButtonClicked() {
        AnalyticsTracker analyticsTracker = this.analytics;
        // The mask 24 sets bits 8 and 16, which flag the fourth and fifth arguments as omitted.
        // The two null placeholders are therefore replaced by the builder's own defaults.
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Notifications", "Notification Settings Toggle", "Cancel Button", null, null, 24, null);
        analyticsTracker.trackEvent(eventBuilder.build());
    }

    /**
     * The caller's label becomes the event label. For example, a toggle named "Email" is sent with
     * label "Email".
     */
    public final void trackToggleChanged(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        AnalyticsTracker analyticsTracker = this.analytics;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Notifications", "Notification Settings Toggle", label, null, null, 24, null);
        analyticsTracker.trackEvent(eventBuilder.build());
    }

    public final void trackUpdatePreferencesClicked() {
        AnalyticsTracker analyticsTracker = this.analytics;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Notifications", "Notification Settings Toggle", "Update Preferences Button", null, null, 24, null);
        analyticsTracker.trackEvent(eventBuilder.build());
    }

    public final void trackScreenView() {
        // Mask 2 flags the second ScreenState argument as omitted, so it takes its default.
        this.analytics.trackScreenState(new ScreenState("More - notifications", null, 2, null));
    }

    public static final class NotificationsAnalyticsCompanion {
        public NotificationsAnalyticsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private NotificationsAnalyticsCompanion() {
        }
    }
}
