/*
 * Implements the library's session callback. Each event is logged through Timber with a "Session:
 * " prefix. Shown, tapped and triggered notifications are forwarded to SurveyAnalyticsTracker, and
 * several events also show a short toast. Toasts are posted to a Handler on the main looper, so
 * callbacks can arrive on any thread. Analytics and logging run whatever AppConfig reports; only
 * the toasts depend on isLoggedIn().
 */
package com.calviren.citylink.features.survey;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calviren.lib.voc.AppSessionConfig;
import com.calviren.lib.voc.SessionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import tenantconfig.AppConfig;

public final class SurveySessionCallback implements SessionCallback
{
    private final SurveyAnalyticsTracker surveyAnalytics;
    private final AppConfig localProperties;
    private final Context appContext;
    private final Handler handler;
    
    public SurveySessionCallback(final SurveyAnalyticsTracker surveyAnalytics, final AppConfig localProperties, final Context appContext) {
        Intrinsics.checkNotNullParameter(surveyAnalytics, "surveyAnalytics");
        Intrinsics.checkNotNullParameter(localProperties, "localProperties");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.surveyAnalytics = surveyAnalytics;
        this.localProperties = localProperties;
        this.appContext = appContext;
        // Bound to the main looper so that toasts raised from background callbacks run on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    // Runs the action on the main thread, only when the local properties allow it
    private final void postOnMainThread(final Function0<Unit> action) {
        // When isLoggedIn() is false, the action is dropped and not queued, so no toast appears
        // later when the state changes.
        if (this.localProperties.isLoggedIn()) {
            this.handler.post(() -> runAction(action));
        }
    }
    
    /**
     * Static bridge that lets the posted Runnable lambda invoke the Kotlin function object.
     */
    private static final void runAction(final Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }
    
    @Override
    public void onPromptShown() {
        // Logs "Session: notification permission not given" and then posts the permission toast.
        Timber.e(Intrinsics.stringPlus("Session: ", "notification permission not given"));
        this.postOnMainThread(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                Toast.makeText(appContext, "VOC: notification permission required", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onSnoozed(final int count) {
        Timber.e(Intrinsics.stringPlus("Session: ", "session " + count + " ended"));

        this.postOnMainThread(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // count is captured when the event fires, so the toast shows that session's number
                // even if it runs later.
                Toast.makeText(appContext, "VOC: session " + count + " ended", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onSessionStarted(final int count) {
        Timber.e(Intrinsics.stringPlus("Session: ", "session " + count + " started"));
        this.postOnMainThread(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The same toast text is used for a new session and a resumed one, showing the
                // count passed in, for example "VOC: session 3 started/resumed".
                Toast.makeText(appContext, "VOC: session " + count + " started/resumed", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onSplitAssigned(final AppSessionConfig appSessionConfig, final SessionCallback.UrlType urlType, final float f) {
        Intrinsics.checkNotNullParameter(appSessionConfig, "currentConfig");
        Intrinsics.checkNotNullParameter(urlType, "urlEnum");
        // This only logs the drawn number next to the configured NPS share; the URL type is
        // null-checked but not otherwise used.
        Timber.e(Intrinsics.stringPlus("Session: ", "dice rolled; number: " + f + ", npsSplit: " + appSessionConfig.getNpsPercentage()));
    }
    
    @Override
    public void onUrlShown(final SessionCallback.UrlType urlType) {
        Intrinsics.checkNotNullParameter(urlType, "urlEnum");
        // Display tracking does not depend on isLoggedIn(), and this event shows no toast.
        this.surveyAnalytics.trackNotificationDisplayed(urlType);
        Timber.e(Intrinsics.stringPlus("Session: ", "notification presented"));
    }
    
    @Override
    public void onNotificationTapped(final SessionCallback.UrlType urlType) {
        Intrinsics.checkNotNullParameter(urlType, "urlEnum");
        // The tap is tracked and logged without any toast, whatever the login state.
        this.surveyAnalytics.trackNotificationTapped(urlType);
        Timber.e(Intrinsics.stringPlus("Session: ", "notification got tapped"));
    }
    
    @Override
    public void onNotificationDismissed(final SessionCallback.UrlType urlType) {
        Intrinsics.checkNotNullParameter(urlType, "urlEnum");
        Timber.e(Intrinsics.stringPlus("Session: ", "notification got dismissed"));
        this.postOnMainThread(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                Toast.makeText(appContext, "VOC: notification dismissed by customer", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onSessionCompleted(final int count, final SessionCallback.UrlType urlType, final AppSessionConfig appSessionConfig) {
        Intrinsics.checkNotNullParameter(urlType, "urlEnum");
        Intrinsics.checkNotNullParameter(appSessionConfig, "currentConfig");
        // The percentage is multiplied by 100 and truncated by the long cast, so 0.355 is sent as
        // 35.
        this.surveyAnalytics.trackNotificationTriggered(urlType, (long)(appSessionConfig.getNpsPercentage() * 100));
        Timber.e("Session: " + count + " triggered");
        this.postOnMainThread(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The toast shows the URL type's constant name, for example "VOC: notification
                // triggered NPS".
                Toast.makeText(appContext, "VOC: notification triggered " + urlType.name(), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onCountRecorded(final int count) {
        // A skipped trigger is only logged, with no analytics event or toast.
        Timber.e(Intrinsics.stringPlus("Session: ", count + " trigger skipped"));
    }

    @Override
    public void onUrlLaunchFailed(final String url) {
        // Passes to the library's default handling in SessionCallback.Defaults, with this instance
        // as the receiver.
        SessionCallback.Defaults.onUrlLaunchFailed(this, url);
    }
}
