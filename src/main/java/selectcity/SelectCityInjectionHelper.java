/*
 * Static setters that write dependencies straight into SelectCityFragment fields, one field per
 * method, with no null checks. A repeated call simply overwrites the earlier value.
 */
package selectcity;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import app.ui.navigation.AnalyticsTracker;
import resources.ResourceProvider;

public final class SelectCityInjectionHelper {

    public static void setMessagingComponent(
            com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment fragment,
            MessagingComponent component) {
        fragment.messagingComponent = component;
    }

    /**
     * Writes the given AnalyticsTracker into the fragment's analyticsService field.
     */
    public static void setRepository(
            com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment fragment,
            AnalyticsTracker repository) {
        fragment.analyticsService = repository;
    }

    /**
     * Writes the given ResourceProvider into the fragment's settingsRepository field.
     */
    public static void setRouter(
            com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment fragment,
            ResourceProvider router) {
        fragment.settingsRepository = router;
    }
}
