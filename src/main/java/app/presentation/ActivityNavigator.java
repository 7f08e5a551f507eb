/*
 * Implements Navigator for one AppCompatActivity. Most methods build an Intent with a target
 * screen's companion factory and start it from the held activity. Others finish the activity with
 * a result, or open a URL, the dialer or the app settings through ContextExtensionsKt. The Gson
 * instance is handed to the factories for upgrade, find-username and contact-detail screens. Some
 * intents are wrapped in IntentUtils.newTaskOrClearTask before starting; their plain counterparts
 * are not, so which one a method uses decides the resulting back stack. Method names do not always
 * match the screen they open, so read each body.
 */
package app.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.fragment.app.FragmentManager;

import app.ui.keyboard.LaunchIntentFactory;
import app.ui.navigation.Navigator;

import com.google.gson.Gson;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivity;
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivityLegacy;
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogFragment;
import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity;
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivity;
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivityV2;
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivity;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity;
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.payment.PaymentActivity;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewutil.IntentUtils;

public class ActivityNavigator implements Navigator {

    private final AppCompatActivity activity;
    private final Gson gson;

    public ActivityNavigator(AppCompatActivity activity, Gson gson) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.activity = activity;
        this.gson = gson;
    }

    /**
     * Wraps the home intent in IntentUtils.newTaskOrClearTask. When animate is false it adds
     * FLAG_ACTIVITY_NO_ANIMATION, so the new home screen opens without a transition.
     */
    private final Intent createHomeIntent(HomeActivity.Tab tab, HomeActivity.TabOptions tabOptions, boolean animate) {
        Intent intent = IntentUtils.newTaskOrClearTask(HomeActivity.Companion.createIntent(this.activity, tab, tabOptions));
        if (!animate) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        return intent;
    }

    @Override
    public void navigateToUpgradeAccount(UpgradeAccountRequest upgradeAccountRequest, int requestCode) {
        Intrinsics.checkNotNullParameter(upgradeAccountRequest, "upgradeAccountRequest");
        ComponentActivity context = this.activity;
        // The result comes back to the activity's onActivityResult under requestCode.
        context.startActivityForResult(SetPasswordActivity.Companion.createUpgradeIntent(context, upgradeAccountRequest, this.gson), requestCode);
    }

    public void openUrlInBrowser(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Mask 2 selects the default for the boolean argument, so only the url is in effect.
        ContextExtensionsKt.openUrl$default(this.activity, url, false, 2, null);
    }

    public void openHelpCentre(HelpCentreEntry quickSearchMode) {
        Intrinsics.checkNotNullParameter(quickSearchMode, "quickSearchMode");
        Context context = this.activity;
        context.startActivity(HelpCentreActivity.Companion.createIntent(context, quickSearchMode));
    }

    /**
     * Opens this app's page in the store app through a market: link.
     */
    public void navigateToRateApp() {
        // The package name is read at runtime, so the link always names the installed application
        // id.
        ContextExtensionsKt.openUrl(this.activity, "market://details?id=" + this.activity.getPackageName(), false);
    }

    public void openLaunchIntent() {
        // The launch intent is started with IntentUtils.newTaskOrClearTask applied.
        Intent intent = IntentUtils.newTaskOrClearTask(LaunchIntentFactory.INSTANCE.createIntent());
        this.activity.startActivity(intent);
    }

    @Override
    public void handleActivityResult(int resultCode, Intent returnIntent) {
        Intrinsics.checkNotNullParameter(returnIntent, "returnIntent");
        // The result must be set before finish() so that the calling activity receives it.
        this.activity.setResult(resultCode, returnIntent);
        this.activity.finish();
    }

    @Override
    public void navigateToFragment(HomeActivity.Tab selectedTab, HomeActivity.TabOptions tabOptions, boolean animate, boolean newTask) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        AppCompatActivity currentActivity = this.activity;
        // Already inside HomeActivity and no new task wanted: the tab switches in place, no
        // activity starts, and animate has no effect.
        if ((currentActivity instanceof HomeActivity) && !newTask) {
            ((HomeActivity) currentActivity).navigateToTab(selectedTab, tabOptions);
            return;
        }
        // Otherwise a fresh home intent is started. For example, with animate false and newTask
        // true from HomeActivity, the intent gets the no-animation flag and the transition is
        // overridden below.
        Intent createHomeIntent = createHomeIntent(selectedTab, tabOptions, animate);
        this.activity.startActivity(createHomeIntent);
        if (animate) {
            return;
        }
        // overridePendingTransition(0, 0) must follow startActivity to cancel the transition of
        // that start; it is skipped when animation is wanted.
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public void navigateToFindUsername(FindUsernameSearchCriteria findUsernameSearchCriteria, ContactDetails contactDetails, int requestCode) {
        Intrinsics.checkNotNullParameter(findUsernameSearchCriteria, "findUsernameSearchCriteria");
        Intrinsics.checkNotNullParameter(contactDetails, "contactDetails");
        ComponentActivity context = this.activity;
        // The result returns under requestCode, as in navigateToUpgradeAccount.
        context.startActivityForResult(RequestInformationActivity.Companion.createIntent(context, findUsernameSearchCriteria, contactDetails, this.gson), requestCode);
    }

    @Override
    public void navigateToWebView(String url, boolean showAnimation) {
        Intrinsics.checkNotNullParameter(url, "url");
        AppCompatActivity activity = this.activity;
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        // The url is parsed to a Uri and opened with openInBrowser, passing showAnimation through.
        ContextExtensionsKt.openInBrowser(activity, parse, showAnimation);
    }

    @Override
    public void navigateToOrderDetails(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        Context context = this.activity;
        context.startActivity(OrderSummaryActivity.Companion.createIntent(context, order));
    }

    @Override
    public void navigateToTenant(Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        CardSurchargeDialogFragment.Companion companion = CardSurchargeDialogFragment.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        // No activity starts here; the card surcharge dialog fragment is shown for the tenant on
        // the support fragment manager.
        companion.newInstance(supportFragmentManager, tenant);
    }

    @Override
    public void navigateToContactForm(String personId, String serialisedContactDetails, String serialisedOtpReceipt, String otpPassword) {
        Intrinsics.checkNotNullParameter(personId, "personId");
        Intrinsics.checkNotNullParameter(serialisedContactDetails, "serialisedContactDetails");
        Intrinsics.checkNotNullParameter(serialisedOtpReceipt, "serialisedOtpReceipt");
        Intrinsics.checkNotNullParameter(otpPassword, "otpPassword");
        Context context = this.activity;
        // The contact details and OTP receipt arrive already serialised as strings, so Gson is not
        // needed here.
        context.startActivity(ConfirmContactDetailsActivity.Companion.createIntentFromReceipt(context, personId, serialisedContactDetails, serialisedOtpReceipt, otpPassword));
    }

    @Override
    public void navigateToVehicles(Tenant tenant, boolean vehicleNeedsTollTag, boolean vehicleNeedsTag, boolean listenForVrn, List<VehicleRegistration> lpnsInUse) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(lpnsInUse, "lpnsInUse");
        Context context = this.activity;
        // An AddVehicleToAccountActivity intent is built first and handed to
        // CreateVehicleActivity's factory together with the tag flags, listenForVrn and the
        // registrations already in use.
        context.startActivity(CreateVehicleActivity.Companion.createIntentToProcess(context, tenant, vehicleNeedsTollTag, vehicleNeedsTag, listenForVrn, AddVehicleToAccountActivity.Companion.createIntent(context), lpnsInUse));
    }

    @Override
    public void navigateToUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Opens the url with openImageUrl, not with the browser helpers used elsewhere.
        ContextExtensionsKt.openImageUrl(this.activity, url);
    }

    @Override
    public void openUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Mask 2 keeps the default for the animation flag.
        ContextExtensionsKt.openInBrowser$default(this.activity, uri, false, 2, null);
    }

    @Override
    public void navigateToTab(int result) {
        // Sets only a result code with no data intent, then finishes the activity.
        this.activity.setResult(result);
        this.activity.finish();
    }

    @Override
    public void navigateToDetails(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Context context = this.activity;
        // Mask 8 leaves the fourth argument at its default. The sign-in screen starts with
        // newTaskOrClearTask applied.
        context.startActivity(IntentUtils.newTaskOrClearTask(LoginActivity.Companion.createSignInIntent$default(LoginActivity.Companion, context, username, password, false, 8, null)));
    }

    @Override
    public void navigateToContact(String personId, ContactDetails contactDetails, String pin) {
        Intrinsics.checkNotNullParameter(personId, "personId");
        Intrinsics.checkNotNullParameter(contactDetails, "contactDetails");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Context context = this.activity;
        // The PIN and person id go straight into the intent; Gson is passed so the factory can
        // serialise the contact details.
        context.startActivity(ConfirmContactDetailsActivity.Companion.createIntent(context, personId, contactDetails, pin, this.gson));
    }

    @Override
    public void navigateToMessage(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Opens the dialer with the given number through ContextExtensionsKt.dial.
        ContextExtensionsKt.dial(this.activity, phoneNumber);
    }

    @Override
    public void navigateBack() {
        Context context = this.activity;
        // Opens the legacy notification management screen.
        context.startActivity(NotificationManagementActivityLegacy.Companion.createIntent(context));
    }

    @Override
    public void navigateToRoot() {
        Context context = this.activity;
        // Opens version two of the product selection screen.
        context.startActivity(ProductSelectActivityV2.Companion.createIntent(context));
    }

    @Override
    public void navigateToHelp() {
        Context context = this.activity;
        // Opens the current notification management screen.
        context.startActivity(NotificationManagementActivity.Companion.createIntent(context));
    }

    @Override
    public void navigateToPayments() {
        Context context = this.activity;
        // Opens the login screen with newTaskOrClearTask applied.
        context.startActivity(IntentUtils.newTaskOrClearTask(LoginActivity.Companion.createIntent(context)));
    }

    @Override
    public void navigateToSettings() {
        // Goes up to the parent activity, which must be declared for this activity in the
        // manifest.
        NavUtils.navigateUpFromSameTask(this.activity);
    }

    @Override
    public void navigateToLogin() {
        Context context = this.activity;
        // Opens signup onboarding.
        context.startActivity(SignupOnboardingActivity.Companion.createIntent(context));
    }

    @Override
    public void navigateToSignUp() {
        // Only finishes the current activity.
        this.activity.finish();
    }

    @Override
    public void navigateToHome() {
        try {
            // Opens the system settings for this app; any Throwable is rethrown unchanged.
            ContextExtensionsKt.openAppSettings(this.activity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void navigateToAccount() {
        Context context = this.activity;
        // Opens the PayBelteRix screen.
        context.startActivity(PayBelteRixActivity.Companion.createIntent(context));
    }

    @Override
    public void navigateToNotifications() {
        Context context = this.activity;
        // Opens version one of the product selection screen.
        context.startActivity(ProductSelectActivity.Companion.createIntent(context));
    }

    @Override
    public void navigateToRegistration() {
        Context context = this.activity;
        // Mask 2 keeps the default for the argument after the context.
        context.startActivity(PaymentActivity.Companion.createIntent$default(PaymentActivity.Companion, context, null, 2, null));
    }

    @Override
    public void navigateToLanding() {
        Context context = this.activity;
        // Opens login without newTaskOrClearTask, unlike navigateToPayments.
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
