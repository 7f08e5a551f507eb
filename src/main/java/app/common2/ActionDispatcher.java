/*
 * Turns an action type and its data string into navigation, after optionally recording it for
 * analytics. When an alert id is given, the tracker first receives the id, the type's serialized
 * name and the data. Then CALL goes to navigateToMessage, URL goes to navigateToUrl, and
 * UNRECOGNISED is only logged as an error. Both collaborators come in through the constructor and
 * are never replaced.
 */
package app.common2;

import com.calviren.citylink.data.api.model.response.Action;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher {

    private final Navigator navigationService;
    private final AnalyticsTracker analyticsService;

    public ActionDispatcher(Navigator navigationService, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.navigationService = navigationService;
        this.analyticsService = analyticsService;
    }

    public final void dispatchAction(Action.Type actionType, String actionData, Integer alertId) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionData, "actionData");
        // Tracking runs only for actions tied to an alert, and it runs before any navigation
        // starts.
        if (alertId != null) {
            int intAlertId = alertId;
            AnalyticsTracker tracker = this.analyticsService;
            String serializedName = actionType.getSerializedName();
            AnalyticsTracker.trackDetailedEvent$default(tracker, intAlertId, serializedName, actionData, null, null, 24, null);
        }

        // Any type not named in these cases leaves the method without navigating or logging.
        switch(actionType) {
            case CALL:
                this.navigationService.navigateToMessage(actionData);
                break;
            case URL:
                this.navigationService.navigateToUrl(actionData);
                break;
            case UNRECOGNISED:
                Timber.e("Attempted to dispatch unrecognised action. Action data: " + actionData);
        }

    }
}
