/*
 * Handles the three choices on the rating prompt. Each choice adjusts the RateAppPolicy counter,
 * rating also opens the rating destination, and each then tracks its configured analytics event.
 * The events arrive through setEvents; until then they are null and clicks track nothing. Every
 * visibility change raises the stored prompt count in AppDataStore, and the other lifecycle
 * callbacks only forward to the interface defaults.
 */
package app.rating.dialog;

import android.os.Bundle;

import account.RateAppPolicy;
import app.analytics3.AnalyticsEvent;
import app.datastore.AppDataStore;
import app.messaging.LifecycleCallbacks;
import app.presentation.FragmentGsonPresenter;
import app.ui.navigation.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPresenter implements LifecycleCallbacks {

    private final AppDataStore dataStore;
    private final FragmentGsonPresenter navigationService;
    private final RateAppPolicy ratingUseCase;
    private final AnalyticsTracker analytics;
    private AnalyticsEvent.TextEvent rateEvent;
    private AnalyticsEvent.TextEvent remindLaterEvent;
    private AnalyticsEvent.TextEvent dontShowAgainEvent;

    public RatingPresenter(
            RateAppPolicy ratingUsecase,
            AppDataStore dataStore,
            FragmentGsonPresenter navigationService,
            AnalyticsTracker analytics) {

        Intrinsics.checkNotNullParameter(ratingUsecase, "ratingUsecase");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.ratingUseCase = ratingUsecase;
        this.dataStore = dataStore;
        this.navigationService = navigationService;
        this.analytics = analytics;
    }

    /**
     * Resets the counter, the same call a rating makes, but without navigating anywhere.
     */
    public final void onDontShowAgainClicked() {
        this.ratingUseCase.resetRateCounter();

        AnalyticsEvent.TextEvent event = this.dontShowAgainEvent;
        if (event != null) {
            this.analytics.trackPayload(event);
        }
    }

    /**
     * Navigation runs first, so if navigateToRateApp throws, the counter reset and the event
     * tracking below do not happen.
     */
    public final void onRateClicked() {
        this.navigationService.navigateToRateApp();
        this.ratingUseCase.resetRateCounter();

        AnalyticsEvent.TextEvent event = this.rateEvent;
        if (event != null) {
            this.analytics.trackPayload(event);
        }
    }

    /**
     * The only choice that calls updateRateCounter rather than resetRateCounter; the fragment's
     * dismiss listener also routes here.
     */
    public final void onRemindLaterClicked() {
        this.ratingUseCase.updateRateCounter();

        AnalyticsEvent.TextEvent event = this.remindLaterEvent;
        if (event != null) {
            this.analytics.trackPayload(event);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean immediate) {
        // The default handler runs first. The count then rises whether the view became visible or
        // hidden, so a stored 3 becomes 4 on either a show or a hide.
        LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, isVisible, immediate);

        AppDataStore dataStore = this.dataStore;
        int currentCount = dataStore.getRatePromptCount();
        dataStore.setRatePromptCount(currentCount + 1);
    }

    /**
     * Nulls are stored as given; each click handler checks its own event for null before tracking
     * it.
     */
    public final void setEvents(AnalyticsEvent.TextEvent rateEvent,
                                AnalyticsEvent.TextEvent remindLaterEvent,
                                AnalyticsEvent.TextEvent dontShowAgainEvent) {
        this.rateEvent = rateEvent;
        this.remindLaterEvent = remindLaterEvent;
        this.dontShowAgainEvent = dontShowAgainEvent;
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    }

    @Override
    public void onStart2() {
        LifecycleCallbacks.LifecycleDefaults.onStart2(this);
    }

    @Override
    public void onStart() {
        LifecycleCallbacks.LifecycleDefaults.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.LifecycleDefaults.onResume(this);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, savedState);
    }

    @Override
    public void onSaveState(Bundle outState) {
        LifecycleCallbacks.LifecycleDefaults.onSaveState(this, outState);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.LifecycleDefaults.onPause(this);
    }
}
