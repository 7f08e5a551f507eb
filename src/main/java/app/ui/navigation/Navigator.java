/*
 * Lists the app's navigation actions: tab and fragment switches, account, payment and login
 * screens, URLs and web views, contact, vehicle and order screens, and handling activity results.
 * DefaultArgs.navigateToFragment$default fills omitted arguments from a bit mask before calling
 * navigateToFragment. Companion exposes a singleton NavigatorCompanion that has no members.
 */
package app.ui.navigation;

import android.content.Intent;
import android.net.Uri;

import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

public interface Navigator {

    /**
     * toRoot and keepPreviousTabs are independent flags; the defaults bridge sets them to true and
     * false respectively when omitted.
     */
    void navigateToFragment(final HomeActivity.Tab tab, HomeActivity.TabOptions tabOptions, final boolean toRoot, final boolean keepPreviousTabs);

    void navigateToHome();

    void navigateToAccount();

    void navigateToTab(int tabId);

    void navigateToPayments();

    void navigateToNotifications();

    void navigateToDetails(String title, String message);



    void navigateToMessage(String message);

    void navigateToUrl(String url);

    void openUri(Uri uri);

    void navigateToWebView(String url, boolean enablePersonalisationCookie);

    void navigateBack();

    void navigateToRoot();

    void navigateToSettings();

    void navigateToContact(String internalPhoneNumber, ContactDetails contactDetails, String title);

    void navigateToLanding();

    void navigateToLogin();

    void navigateToSignUp();

    void navigateToFindUsername(FindUsernameSearchCriteria findUsernameSearchCriteria, ContactDetails contactDetails, int findUsernameRequestCode);

    void navigateToUpgradeAccount(UpgradeAccountRequest upgradeAccountRequest, int upgradeAccountRequestCode);

    void navigateToVehicles(Tenant tenant, boolean isEditable, boolean showHeader, boolean isSelectable, List<VehicleRegistration> preApprovedVehicles);

    void navigateToOrderDetails(Order order);

    void navigateToRegistration();

    void navigateToTenant(final Tenant tenant);

    void handleActivityResult(int requestCode, Intent data);

    void navigateToContactForm(final String name, final String email, final String phone, final String content);

    void navigateToHelp();

    final class DefaultArgs {
        /**
         * Bits 1, 2, 4 and 8 stand for tab, tabOptions, toRoot and keepPreviousTabs. For example,
         * mask 12 sets toRoot to true and keepPreviousTabs to false, keeping the passed tab and
         * options.
         */
        public static void navigateToFragment$default(Navigator navigator, HomeActivity.Tab tab, HomeActivity.TabOptions tabOptions, boolean toRoot, boolean keepPreviousTabs, int mask, Object handler) {
            // A non-null handler causes an immediate throw, before any defaulting.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToFragment");
            }
            if ((mask & 1) != 0) {
                // The default tab comes from HomeActivity.Companion.defaultTab() on each call, not
                // from a cached value.
                tab = HomeActivity.Companion.defaultTab();
            }
            HomeActivity.Tab resolvedTab = tab;
            if ((mask & 2) != 0) {
                tabOptions = null;
            }
            HomeActivity.TabOptions resolvedTabOptions = tabOptions;
            if ((mask & 4) != 0) {
                toRoot = true;
            }
            boolean resolvedToRoot = toRoot;
            if ((mask & 8) != 0) {
                keepPreviousTabs = false;
            }
            // The resolved values are passed in declaration order to the interface method.
            navigator.navigateToFragment(resolvedTab, resolvedTabOptions, resolvedToRoot, keepPreviousTabs);
        }
    }

    public static final NavigatorCompanion Companion = NavigatorCompanion.INSTANCE;

    public static final class NavigatorCompanion {
        /**
         * The single instance behind Navigator.Companion; the private constructor stops any other
         * instance from being made.
         */
        static final NavigatorCompanion INSTANCE = new NavigatorCompanion();

        private NavigatorCompanion() {
        }
    }
}
