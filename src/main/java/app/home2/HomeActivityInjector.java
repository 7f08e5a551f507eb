/*
 * Static helpers that assign three dependencies straight into fields of HomeActivity. Each writes
 * exactly one field, independent of the others, so they can be called in any order.
 */
package app.home2;

import gateway.AccountGateway;
import gateway.ConfigGateway;
import app.home.TabVisibility;

import com.calviren.citylink.presentation.home.HomeActivity;

public final class HomeActivityInjector {
    public static void injectFirstDependency(HomeActivity homeActivity, ConfigGateway configGateway) {
        homeActivity.appConfigRepository = configGateway;
    }

    public static void injectSecondDependency(HomeActivity homeActivity, AccountGateway accountGateway) {
        homeActivity.profileRepository = accountGateway;
    }

    public static void injectThirdDependency(HomeActivity homeActivity, TabVisibility tabVisibility) {
        homeActivity.shouldShowNewFeatureBadge = tabVisibility;
    }
}
