/*
 * Turns user actions on the account personal-details screen into calls on one shared
 * AnalyticsTracker. Each method builds its event from fixed strings at call time and sends it at
 * once, so the class holds no state beyond the tracker and its methods can be called in any order.
 * Button and modal events go through their factories and carry a screenName attribute. The
 * detail-edit events are built with AnalyticsEventBuilder and an empty attribute map.
 */
package analytics3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsEventBuilder;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class AccountAnalyticsTracker {
    private final AnalyticsTracker analyticsComponent;

    public AccountAnalyticsTracker(AnalyticsTracker analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analyticsComponent = analyticsComponent;
    }

    public final void trackScreenView() {
        // Screen views carry no attribute map, unlike the button and modal events below.
        this.analyticsComponent.trackScreenState(new ScreenState("My account - my personal details", null, 2, null));
    }

    public final void trackCloseAccount() {
        // The screenName attribute differs from the screen-view name only by its "LA: " prefix, so
        // both strings need updating together if the screen title changes.
        this.analyticsComponent.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Close my account", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My account - my personal details"))));
    }

    public final void trackRequestAlreadySubmitted() {
        this.analyticsComponent.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Request already submitted", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My account - my personal details"))));
    }

    public final void trackEmailAddressUpdated() {
        this.analyticsComponent.trackEvent(new AnalyticsEventBuilder("Edit My Details interaction", "Email address updated and saved", "Email Address Updated", null, MapsKt.emptyMap(), 8, null).build());
    }

    public final void trackPhoneNumbersUpdated() {
        this.analyticsComponent.trackEvent(new AnalyticsEventBuilder("Edit My Details interaction", "Email address updated and saved", "Phone Number(s) Updated", null, MapsKt.emptyMap(), 8, null).build());
    }

    public final void trackUsernameUpdated() {
        this.analyticsComponent.trackEvent(new AnalyticsEventBuilder("Edit My Details interaction", "Username updated and saved", "Username Updated", null, MapsKt.emptyMap(), 8, null).build());
    }
}
