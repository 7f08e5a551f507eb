/*
 * Declares the callbacks fired as a session progresses, with UrlType marking which of the NPS, CES
 * or DEFAULT URLs an event concerns.
 */
package com.calviren.lib.voc;

import kotlin.jvm.internal.Intrinsics;

public interface SessionCallback {

    public static final class Defaults {
        /**
         * Default body for onUrlLaunchFailed: it checks url for null and otherwise does nothing.
         */
        public static void onUrlLaunchFailed(SessionCallback sessionCallback, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    void onCountRecorded(int count);

    void onNotificationDismissed(UrlType urlEnum);

    void onNotificationTapped(UrlType urlEnum);

    void onPromptShown();

    void onSessionCompleted(int count, UrlType urlEnum, AppSessionConfig appSessionConfig);

    void onSessionStarted(int count);

    void onSnoozed(int count);

    void onSplitAssigned(AppSessionConfig appSessionConfig, UrlType urlEnum, float percentage);

    void onUrlLaunchFailed(String url);

    void onUrlShown(UrlType urlEnum);

    /**
     * SessionNotificationBroadcastReceiver sends these constants by name() and reads them back
     * with valueOf, so renaming a constant breaks intents that were already issued.
     */
    public enum UrlType {
        NPS,
        CES,
        DEFAULT
    }
}
