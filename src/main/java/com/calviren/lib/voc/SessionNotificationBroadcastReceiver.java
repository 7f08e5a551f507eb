/*
 * Handles taps on and dismissals of a session notification, which arrive as broadcasts.
 * Companion.createIntent packs the action, URL type, URL and tap snooze duration into an explicit
 * intent aimed at this receiver. onReceive unpacks these values and injects its dependencies. On a
 * tap it records a timestamp and snooze duration in the repository, notifies the callback and
 * opens the URL; a dismissal only notifies the callback. Clock, callback and repository are
 * injected fields whose getters throw if injection has not run.
 */
package com.calviren.lib.voc;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.Clock;

import com.calviren.lib.voc.SessionCallback.UrlType;
import com.calviren.lib.voc.SessionNotificationBroadcastReceiver.Companion.NotificationAction;

import ir.UrlIntentFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.notifications.SurveyRepository;

import dagger.android.AndroidInjection;

public final class SessionNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    public Clock clock;

    public SessionCallback sessionCallback;

    public SurveyRepository repository;

    public static final class Companion {
        /**
         * Enums travel as their name() strings, and snoozeDurationIfTapped travels as a long
         * extra. A TAPPED intent must carry a non-zero duration, because onReceive treats 0 as
         * missing and throws.
         */
        public final Intent createIntent(Context context, NotificationAction notificationAction, UrlType urlEnum, String url, long snoozeDurationIfTapped) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(notificationAction, "notificationAction");
            Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent putExtra = new Intent("com.calviren.lib.voc.SESSION_NOTIFICATION_ACTION", null, context, SessionNotificationBroadcastReceiver.class).putExtra("EXTRA_NOTIFICATION_ACTION", notificationAction.name()).putExtra("EXTRA_URL_ENUM", urlEnum.name()).putExtra("EXTRA_URL", url).putExtra("EXTRA_SNOOZE_DURATION_IF_TAPPED", snoozeDurationIfTapped);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(\n            ACTI\u2026, snoozeDurationIfTapped)");
            return putExtra;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public enum NotificationAction {
            TAPPED,
            DISMISSED
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationAction notificationAction;
        UrlType urlType;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // valueOf throws IllegalArgumentException on an unknown name. This parsing runs before the
        // action check, so a malformed extra fails even on an intent with a different action.
        String actionName = intent.getStringExtra("EXTRA_NOTIFICATION_ACTION");
        if (actionName != null) {
            notificationAction = NotificationAction.valueOf(actionName);
        } else {
            notificationAction = null;
        }
        String urlTypeName = intent.getStringExtra("EXTRA_URL_ENUM");
        if (urlTypeName != null) {
            urlType = UrlType.valueOf(urlTypeName);
        } else {
            urlType = null;
        }
        String url = intent.getStringExtra("EXTRA_URL");
        // Injection runs only for the expected action, and it runs before any getter is used,
        // since the getters throw until the fields are set.
        if (Intrinsics.areEqual("com.calviren.lib.voc.SESSION_NOTIFICATION_ACTION", intent.getAction())) {
            AndroidInjection.inject(this, context);
            // An intent without the action extra fails here instead of falling through the switch.
            Intrinsics.checkNotNull(notificationAction);
            switch (notificationAction) {
                case TAPPED:
                    Long snoozeDuration = null;
                    // 0 is both the default for a missing extra and a rejected value, so a missing
                    // duration and an explicit 0 both end in the IllegalArgumentException below.
                    Long longExtra = intent.getLongExtra("EXTRA_SNOOZE_DURATION_IF_TAPPED", 0L);
                    if (longExtra.longValue() != 0) {
                        snoozeDuration = longExtra;
                    }
                    if (snoozeDuration != null) {
                        long longValue = snoozeDuration.longValue();
                        // The repository is written before the callback and the launch, so the
                        // timestamp and snooze duration are stored even if opening the URL then
                        // fails.
                        getRepository().recordTimestamp(getClock().millis());
                        getRepository().setSnoozeDuration(longValue);
                        SessionCallback sessionCallback = getSessionCallback();
                        Intrinsics.checkNotNull(urlType);
                        sessionCallback.onNotificationTapped(urlType);
                        Intrinsics.checkNotNull(url);
                        Intent urlIntent = UrlIntentFactory.INSTANCE.createUrlIntent(url);
                        // The receiver's context is not an Activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(urlIntent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            getSessionCallback().onUrlLaunchFailed(url);
                            return;
                        }
                    } else {
                        throw new IllegalArgumentException("Value has to be provided".toString());
                    }
                case DISMISSED:
                    // A dismissal writes nothing to the repository, so no timestamp or snooze
                    // duration is recorded for it.
                    SessionCallback sessionCallback = getSessionCallback();
                    Intrinsics.checkNotNull(urlType);
                    sessionCallback.onNotificationDismissed(urlType);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns the injected clock, or throws UninitializedPropertyAccessException if it was never
     * set; the trailing return null is never reached.
     */
    public final Clock getClock() {
        Clock clock = this.clock;
        if (clock != null) {
            return clock;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clock");
        return null;
    }

    /**
     * Follows the same pattern as getClock: the repository is returned only after injection, and
     * the getter throws before that.
     */
    public final SurveyRepository getRepository() {
        SurveyRepository surveyRepository = this.repository;
        if (surveyRepository != null) {
            return surveyRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        return null;
    }

    public final SessionCallback getSessionCallback() {
        SessionCallback sessionCallback = this.sessionCallback;
        if (sessionCallback != null) {
            return sessionCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionCallback");
        return null;
    }
}
