/*
 * Static setters that write two gateways and a router straight into fields of a DeepLinkActivity.
 * Each method assigns one field and does nothing else, so a repeated call overwrites the earlier
 * value.
 */
package app.deeplink;

import gateway.AccountGateway;
import gateway.AuthGateway;

import deeplink.DeepLinkRouter;

import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity;

/**
 * Static injection for [DeepLinkActivity].
 */
public final class DeepLinkActivityInjector {

    public static void injectNavigator(DeepLinkActivity deepLinkActivity, AuthGateway authRepo) {
        deepLinkActivity.authRepo = authRepo;
    }

    public static void injectDeepLinkHandler(DeepLinkActivity deepLinkActivity, AccountGateway profileRepo) {
        deepLinkActivity.profileRepo = profileRepo;
    }

    public static void injectDeepLinkTracker(DeepLinkActivity deepLinkActivity, DeepLinkRouter router) {
        deepLinkActivity.router = router;
    }
}
