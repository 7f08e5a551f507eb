package com.calviren.lib.voc;

import android.app.Notification;

/**
 * Builds the notification payloads used for survey prompts.
 */
public interface VocNotificationFactory {
    /** Builds a notification for the provided URL and URL type. */
    Notification buildNotification(String url, SessionCallback.UrlType sourceLabel);

    /**
     * ID used to post every prompt; a constant value makes each new prompt replace the previous
     * one.
     */
    int getNotificationId();
}
