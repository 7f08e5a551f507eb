/*
 * Reports steps of the tag flow to the Adobe tracker given at construction. Each public method
 * builds one fixed event and passes it straight on: a plain event, a button tap, a modal, or a
 * screen state, each with a constant label. The only state is the tracker, so the methods can be
 * called in any order and any number of times.
 */
package analytics2;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.AnalyticsEvent;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics for the tag flow.
 */
public final class TagFlowAnalytics {

    private static final TagFlowAnalyticsCompanion Companion = new TagFlowAnalyticsCompanion(null);

    public static final int TAG_LIMIT = 8;

    private final AdobeAnalyticsTracker analytics;

    public TagFlowAnalytics(AdobeAnalyticsTracker analytics) {
        // Fails at construction rather than at the first tracking call if no tracker is given.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackNewOrExistingTagChoice() {
        // The trailing mask 2 asks for the second constructor argument's default, so the event
        // carries only its name.
        this.analytics.trackEvent(new AnalyticsEvent("Choose between new or existing tag", null, 2, null));
    }

    public final void trackExistingTagOnlyChoice() {
        this.analytics.trackEvent(new AnalyticsEvent("Choose existing tag only", null, 2, null));
    }

    public final void trackNewTagOnlyChoice() {
        this.analytics.trackEvent(new AnalyticsEvent("Choose new tag only", null, 2, null));
    }

    public final void trackTravelTaglessDone() {
        // Mask 2 leaves the factory's second argument at its default, so only the button label is
        // supplied.
        this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Done - travel tagless", null, 2, null));
    }

    public final void trackTravelExistingTagDone() {
        this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Done - travel with existing tag", null, 2, null));
    }

    public final void trackTravelNewTagDone() {
        this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Done - travel with new tag", null, 2, null));
    }

    public final void trackNoActiveTagsConfirmation() {
        // Mask 4 leaves only the third argument at its default; the modal type and its message
        // text are both given.
        this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "No active tags", null, 4, null));
    }

    public final void trackTooManyTagsConfirmation() {
        this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "You have too many tags", null, 4, null));
    }

    public final void trackAddVehiclePromptToOrder() {
        // Screen states go through trackScreenState rather than trackEvent; mask 2 again keeps the
        // second argument's default.
        this.analytics.trackScreenState(new ScreenState("Add new vehicle - prompt to order tag", null, 2, null));
    }

    public final void trackAddVehicleSelectTag() {
        this.analytics.trackScreenState(new ScreenState("Add new vehicle - select tag", null, 2, null));
    }

    private static final class TagFlowAnalyticsCompanion {
        private TagFlowAnalyticsCompanion() {
        }

        public /* synthetic */ TagFlowAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
