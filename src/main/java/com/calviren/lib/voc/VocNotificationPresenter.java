/*
 * Shows a survey prompt as a system notification, or reports that it was not shown. The factory
 * builds the notification and supplies its id, the helper checks whether the notification's
 * channel is enabled, and the callback hears which path was taken.
 */
package com.calviren.lib.voc;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import app.notifications.NotificationChannelHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default presenter that shows prompts through a notification channel.
 */
public final class VocNotificationPresenter implements VocPresenter {
    private final VocNotificationFactory notificationProvider;
    private final SessionCallback callback;
    private final Context applicationContext;

    /** Creates a presenter that shows survey prompts via a notification channel. */
    public VocNotificationPresenter(VocNotificationFactory notificationProvider,
                                    SessionCallback callback,
                                    Context applicationContext) {
        Intrinsics.checkNotNullParameter(notificationProvider, "notificationProvider");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.notificationProvider = notificationProvider;
        this.callback = callback;
        this.applicationContext = applicationContext;
    }


    /** Displays a notification (or falls back to the callback) depending on channel status. */
    @Override
    public void showNotification(String url, SessionCallback.UrlType urlEnum) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
        Notification notification = this.notificationProvider.buildNotification(url, urlEnum);
        // Notification channels exist only from API level 26, so older devices pass a null channel
        // id to the check.
        String channelId = Build.VERSION.SDK_INT >= 26 ? notification.getChannelId() : null;
        // When the channel is disabled nothing is posted and only onPromptShown is called; the url
        // type is not reported on this path.
        if (!NotificationChannelHelper.INSTANCE.isNotificationChannelEnabled(this.applicationContext, channelId)) {
            this.callback.onPromptShown();
        } else {
            // Posting under the factory's fixed id replaces any earlier prompt that is still
            // showing with that id.
            NotificationManagerCompat.from(this.applicationContext)
                    .notify(this.notificationProvider.getNotificationId(), notification);
            this.callback.onUrlShown(urlEnum);
        }

    }
}
