/*
 * Short-lived activity that handles a tap or dismissal of a survey session notification.
 * Companion.createIntent packs the action, URL type, URL and tap snooze duration into extras, and
 * onCreate decodes them. A tap records the snooze start and duration in the repository, reports
 * the tap to the session callback, and opens the URL in a new task. A dismissal is only reported.
 * The repository, callback and clock come from field injection in the base activity, and the
 * getters throw if that has not happened. The activity finishes itself whenever it is paused.
 */
package com.calviren.citylink.features.survey;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.features.survey.SurveyLauncherActivity.Companion.NotificationAction;

import com.calviren.lib.voc.SessionCallback;

import intents.IntentFactory;

import java.time.Clock;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.SurveyRepository;

public final class SurveyLauncherActivity extends SurveyBaseActivity {
    public SurveyRepository repository;
    public SessionCallback sessionCallback;
    public Clock clock;
    public static final int SESSION_NOTIFICATION_LIMIT = 8;
    public static final SurveyLauncherActivity.Companion Companion = new SurveyLauncherActivity.Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIdsGroupOne.activity_survey_launcher);
        Intent intent = this.getIntent();
        // With no intent, only the layout is shown, and the activity then finishes at its first
        // pause.
        if (intent == null) {
            return;
        }
        else {
            final String actionName = intent.getStringExtra("EXTRA_NOTIFICATION_ACTION");
            // A missing extra gives null, while a string that names no constant makes valueOf
            // throw IllegalArgumentException; the URL type extra below follows the same rule.
            final NotificationAction notificationAction = (actionName != null) ? NotificationAction.valueOf(actionName) : null;
            final String urlTypeName = intent.getStringExtra("EXTRA_URL_ENUM");
            final SessionCallback.UrlType urlEnum = (urlTypeName != null) ? SessionCallback.UrlType.valueOf(urlTypeName) : null;
            final String url = intent.getStringExtra("EXTRA_URL");
            final Intent currentIntent = this.getIntent();
            // Only intents with the session notification action are handled, and any other action
            // leaves the screen doing nothing until it pauses.
            if (Intrinsics.areEqual("com.calviren.lib.voc.SESSION_NOTIFICATION_ACTION", currentIntent != null ? currentIntent.getAction() : null)) {
                switch (notificationAction) {
                    case TAPPED: {
                        final long snoozeDuration = intent.getLongExtra("EXTRA_SNOOZE_DURATION_IF_TAPPED", 0L);
                        Long value;
                        // Zero, which is also what a missing extra yields, counts as no value and
                        // leads to the IllegalArgumentException below; a value such as 3600000 is
                        // stored as given.
                        if (snoozeDuration != 0L) {
                            value = snoozeDuration;
                        }
                        else {
                            value = null;
                        }
                        if (value != null) {
                            final long longValue = value;
                            // The snooze is recorded before the URL launch, so it persists even if
                            // no activity can open the URL.
                            this.getRepository().setSnoozeTimestamp(this.getClock().millis());
                            this.getRepository().setSnoozeDuration(longValue);
                            this.getSessionCallback().onNotificationTapped(urlEnum);
                            final Intent urlIntent = IntentFactory.Companion.createUrlIntent(url);
                            try {
                                // The URL target opens in its own task, apart from this activity,
                                // which finishes when it pauses.
                                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                this.startActivity(urlIntent);
                                return;
                            }
                            catch (ActivityNotFoundException e) {
                                this.getSessionCallback().onUrlLaunchFailed(url);
                                return;
                            }
                        }
                        throw new IllegalArgumentException("Value has to be provided".toString());
                    }
                    case DISMISSED: {
                        this.getSessionCallback().onNotificationDismissed(urlEnum);
                        return;
                    }
                }
            }
        }
    }
    
    @Override
    protected void onPause() {
        // Finishing on every pause means this screen never stays in the back stack once the URL
        // activity covers it or the user leaves.
        this.finish();
        super.onPause();
    }
    
    public final Clock getClock() {
        Clock clock;
        if ((clock = this.clock) == null) {
            // This call always throws UninitializedPropertyAccessException, so the null assignment
            // is never reached; reading the clock before injection fails here. The two getters
            // below behave the same way.
            Intrinsics.throwUninitializedPropertyAccessException("clock");
            clock = null;
        }
        return clock;
    }
    
    public final SurveyRepository getRepository() {
        SurveyRepository repository;
        if ((repository = this.repository) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            repository = null;
        }
        return repository;
    }
    
    public final SessionCallback getSessionCallback() {
        SessionCallback sessionCallback;
        if ((sessionCallback = this.sessionCallback) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionCallback");
            sessionCallback = null;
        }
        return sessionCallback;
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Builds the intent that onCreate expects. The enums travel by name() so that valueOf can
         * restore them; for example, TAPPED is sent as "TAPPED". Every object argument must be
         * non-null, and a snooze duration of 0 makes a tap fail in onCreate.
         */
        public final Intent createIntent(final Context context, final NotificationAction notificationAction, final SessionCallback.UrlType urlEnum, final String url, final long snoozeDurationIfTapped) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(notificationAction, "notificationAction");
            Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
            Intrinsics.checkNotNullParameter(url, "url");
            final Intent intent = new Intent("com.calviren.lib.voc.SESSION_NOTIFICATION_ACTION", null, context, SurveyLauncherActivity.class).putExtra("EXTRA_NOTIFICATION_ACTION", notificationAction.name()).putExtra("EXTRA_URL_ENUM", urlEnum.name()).putExtra("EXTRA_URL", url).putExtra("EXTRA_SNOOZE_DURATION_IF_TAPPED", snoozeDurationIfTapped);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n            ACTI\u2026, snoozeDurationIfTapped)");
            return intent;
        }

        public enum NotificationAction
        {
            TAPPED, 
            DISMISSED
        }
    }
}
