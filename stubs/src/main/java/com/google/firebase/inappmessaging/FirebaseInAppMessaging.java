// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.FirebaseInAppMessaging), not served by any registry.
package com.google.firebase.inappmessaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final Set<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArraySet<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /** Registers a listener for message impressions; adding the same listener twice keeps one registration. */
    public void addImpressionListener(FirebaseInAppMessagingImpressionListener impressionListener) {
        impressionListeners.add(impressionListener);
    }

    /** Campaigns come from Google's server, which cannot be had here: no campaign is ever loaded, so no message matches the event. */
    public void triggerEvent(String eventName) {
    }
}
