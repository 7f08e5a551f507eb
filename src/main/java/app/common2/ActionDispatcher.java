package app.common2;

import com.calviren.citylink.data.api.model.response.Action;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

import logging.Logger;

import lu.t_2;

public final class ActionDispatcher {

    private final Navigator navigationService;
    private final AnalyticsTracker analyticsService;

    public ActionDispatcher(Navigator navigationService, AnalyticsTracker analyticsService) {
        t_2.g(navigationService, "navigationService");
        t_2.g(analyticsService, "analyticsService");
        this.navigationService = navigationService;
        this.analyticsService = analyticsService;
    }

    /**
     * The action is tracked only when alertId is non-null, and tracking comes before navigation,
     * so unrecognised actions are recorded too. Types other than CALL, URL and UNRECOGNISED fall
     * through the switch and do nothing.
     */
    public final void dispatchAction(Action.Type actionType, String actionData, Integer alertId) {
        t_2.g(actionType, "actionType");
        t_2.g(actionData, "actionData");
        if (alertId != null) {
            int intAlertId = alertId;
            AnalyticsTracker tracker = this.analyticsService;
            String serializedName = actionType.getSerializedName();
            AnalyticsTracker.trackDetailedEvent$default(tracker, intAlertId, serializedName, actionData, null, null, 24, null);
        }

        switch(actionType) {
            case CALL:
                this.navigationService.navigateToMessage(actionData);
                break;
            case URL:
                this.navigationService.navigateToUrl(actionData);
                break;
            // An unrecognised action is only logged; no navigation happens.
            case UNRECOGNISED:
                Logger.log("Attempted to dispatch unrecognised action. Action data: " + actionData);
        }

    }
}
