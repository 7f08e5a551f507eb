/*
 * Retry callback that the activity hands to NotificationsAdapter: it calls the presenter's
 * cancelPending and then logs an analytics event with the retry category, action and label
 * resources.
 */
package com.calviren.citylink.presentation.notifications;

import app.ui.navigation.AnalyticsTracker;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Both calls read the presenter and tracker through the activity's getters when invoked, and
     * either getter throws if injection has not run.
     */
    final NotificationCentreActivityLegacy activity;

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    RetryAction(NotificationCentreActivityLegacy notificationCentreActivityLegacy) {
        super(0);
        this.activity = notificationCentreActivityLegacy;
    }

    public final void invokeBody() {
        this.activity.getPresenter().cancelPending();
        // Mask 8 leaves the fourth tracking argument at its default.
        AnalyticsTracker.trackResourceEvent$default(this.activity.getAnalyticsService(), StringResourceIds.retryEventCategory, StringResourceIds.retryEventAction, StringResourceIds.retryEventLabel, null, 8, null);
    }
}
