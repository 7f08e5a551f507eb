/*
 * Static setters that assign Gson, a Navigator and an AccountUpgradePresenter straight into fields
 * of a VerifyLegacyPinActivity, with no null checks. Unlike the contact-details injector, it sets
 * no analytics tracker.
 */
package app.ui;

import com.google.gson.Gson;
import com.calviren.citylink.presentation.accountupgrade.AccountUpgradePresenter;
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity;

import app.ui.navigation.Navigator;

public final class VerifyLegacyPinInjector {

    public static void setGson(VerifyLegacyPinActivity verifyLegacyPinActivity, Gson gson) {
        verifyLegacyPinActivity.gson = gson;
    }

    public static void setNavigationService(VerifyLegacyPinActivity verifyLegacyPinActivity, Navigator navigator) {
        verifyLegacyPinActivity.navigationService = navigator;
    }

    public static void setPresenter(VerifyLegacyPinActivity activity, AccountUpgradePresenter presenter) {
        activity.presenter = presenter;
    }
}
