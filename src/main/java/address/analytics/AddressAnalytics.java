/*
 * Reports address screens and a manual-entry button tap to the injected AnalyticsTracker, each
 * method sending one fixed label, so calls can come in any order. The mask value 2 in each call
 * leaves the second parameter at its default.
 */
package address.analytics;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ScreenState;

public final class AddressAnalytics {
    private final AnalyticsTracker analytics;

    public AddressAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public final void trackManualAddressEntry() {
        this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Enter address manually", null, 2, null));
    }

    public final void trackEditAddressScreen() {
        this.analytics.trackScreenState(new ScreenState("Edit address screen", null, 2, null));
    }

    public final void trackEditDeliveryAddressScreen() {
        this.analytics.trackScreenState(new ScreenState("Edit delivery address screen", null, 2, null));
    }

    public final void trackOrderTagEditDeliveryAddress() {
        this.analytics.trackScreenState(new ScreenState("Order tag - edit delivery address", null, 2, null));
    }
}
