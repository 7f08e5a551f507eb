/*
 * Bridges Firebase In-App Messaging impressions into a FirebaseAnalyticsTracker. As an activity
 * lifecycle callback, it hooks itself into FirebaseInAppMessaging when an activity resumes. After
 * that, each impression is logged through Timber, and when its data carries an EVENT_TO_SEND
 * entry, that value is handed to the tracker.
 */
package app.messaging2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.InAppMessage;

import app.rewards.analytics.FirebaseAnalyticsTracker;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ImpressionTracker implements FirebaseInAppMessagingImpressionListener, Application.ActivityLifecycleCallbacks {

    /**
     * Receives the EVENT_TO_SEND value from each matching impression. It is set once in the
     * constructor, which rejects null.
     */
    private final FirebaseAnalyticsTracker analytics;

    public ImpressionTracker(FirebaseAnalyticsTracker firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override // FirebaseInAppMessagingImpressionListener
    public void impressionDetected(InAppMessage message) {

        Intrinsics.checkNotNullParameter(message, "message");
        CampaignMetadata campaignMetadata = message.getCampaignMetadata();
        // Campaign metadata may be absent, in which case the log shows null instead of a campaign
        // name.
        Timber.d("Impression detected: " + (campaignMetadata != null ? campaignMetadata.getCampaignName() : null));
        Timber.d("Impression data: " + message.getData());

        Map<String, String> data = message.getData();
        // Either the data map or the EVENT_TO_SEND key may be missing. Both cases end the method
        // after logging, with no call to the tracker.
        if (data != null) {
            String event = data.get("EVENT_TO_SEND");
            if (event != null) {
                Timber.d("Sending impression event: " + event);
                // Passes the EVENT_TO_SEND string through setUserId unchanged: a data map
                // {EVENT_TO_SEND=promo_seen} sends promo_seen.
                this.analytics.setUserId(event);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Registers this instance through FirebaseInAppMessaging.addImpressionListener on every resume, not once. The other lifecycle
        // callbacks only check their arguments.
        FirebaseInAppMessaging.getInstance().addImpressionListener(this);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is also checked here, so a null Bundle throws even though nothing uses it.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }
}
