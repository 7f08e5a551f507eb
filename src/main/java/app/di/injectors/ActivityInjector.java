/*
 * Declares twenty-eight void entry points, one per activity class, each taking the concrete
 * activity instance so an implementer works with that exact type. None has a default body, so
 * every implementation must supply all of them, and a method added here must be added to each
 * implementer as well. The parameter types come from several feature packages (login, signup,
 * account, balance, tags, notifications and others), so this interface binds all those screen
 * classes into one contract. Each method is reached by its own distinct name, apart from the last
 * one.
 */
package app.di.injectors;

import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity;
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity;
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFailedActivity;
import com.calviren.citylink.features.signuplegacy.presentation.SignupReceiptActivity;
import com.calviren.citylink.presentation.account.EditAddressActivity;
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivityV2;
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityV2;
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2;
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity;
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity;
import com.calviren.citylink.presentation.balance.AccountStatusInfoActivity;
import com.calviren.citylink.presentation.balance.QuickPaymentActivity;
import com.calviren.citylink.presentation.etags.EditMailingAddressActivity;
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerActivity;
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity;
import com.calviren.citylink.presentation.forgotlogindetails.VerifyOtpActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;
import com.calviren.citylink.presentation.start.StartupErrorActivity;
import com.calviren.citylink.presentation.ui.InternalWebBrowser;

public interface ActivityInjector {
    /**
     * The non-V2 and V2 make-selection screens each have their own method taking only their own
     * class, so a caller must call the one matching the instance it holds.
     */
    void injectVehicleMakeSelectionActivity(VehicleMakeSelectionActivity vehicleMakeSelectionActivity);

    void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);

    void injectAccountSignUpActivity(AccountSignUpActivity accountSignUpActivity);

    /**
     * Its parameter class name lacks the Activity suffix, but the method name still follows the
     * pattern of inject plus the class name.
     */
    void injectInternalWebBrowser(InternalWebBrowser internalWebBrowser);

    void injectQuickPaymentActivity(QuickPaymentActivity quickPaymentActivity);

    void injectSignupReceiptActivity(SignupReceiptActivity signupReceiptActivity);

    /**
     * VehicleClassSelectionActivityV2 is served by this method, apart from
     * injectVehicleClassSelectionActivity. Each screen version must call the method declared for
     * its own class.
     */
    void injectVehicleClassSelectionActivityV2(VehicleClassSelectionActivityV2 vehicleClassSelectionActivityV2);

    void injectVerifyLegacyPinActivity(VerifyLegacyPinActivity verifyLegacyPinActivity);

    void injectVehicleModelSelectionActivityV2(VehicleModelSelectionActivityV2 vehicleModelSelectionActivityV2);

    /**
     * The legacy and current notification centre screens each get a separate method, each taking
     * only its own class.
     */
    void injectNotificationCentreActivityLegacy(NotificationCentreActivityLegacy notificationCentreActivityLegacy);

    void injectNotificationCentreActivity(NotificationCentreActivity notificationCentreActivity);

    void injectEditMailingAddressActivity(EditMailingAddressActivity editMailingAddressActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectVehicleClassSelectionActivity(VehicleClassSelectionActivity vehicleClassSelectionActivity);

    void injectSignupOnboardingActivity(SignupOnboardingActivity signupOnboardingActivity);

    void injectExecuteSignUpActivity(ExecuteSignUpActivity executeSignUpActivity);

    void injectAccountStatusInfoActivity(AccountStatusInfoActivity accountStatusInfoActivity);

    void injectHomeActivity(HomeActivity homeActivity);

    void injectVehicleMakeSelectionActivityV2(VehicleMakeSelectionActivityV2 vehicleMakeSelectionActivityV2);

    void injectOrderTagVehicleClassPickerActivity(OrderTagVehicleClassPickerActivity orderTagVehicleClassPickerActivity);

    void injectVerifyOtpActivity(VerifyOtpActivity verifyOtpActivity);

    void injectLoginOnboardingActivity(LoginOnboardingActivity loginOnboardingActivity);

    void injectSignUpFailedActivity(SignUpFailedActivity signUpFailedActivity);

    void injectVehicleModelSelectionActivity(VehicleModelSelectionActivity vehicleModelSelectionActivity);

    void injectRequestInformationActivity(RequestInformationActivity requestInformationActivity);

    void injectEditAddressActivity(EditAddressActivity editAddressActivity);

    void injectConfirmContactDetailsActivity(ConfirmContactDetailsActivity confirmContactDetailsActivity);

    /**
     * Only this method uses the bare name inject. Any further overload named inject would be
     * chosen at compile time by the argument's static type, so a call made through a supertype
     * reference might fail to compile or might pick another overload.
     */
    void inject(StartupErrorActivity startupErrorActivity);
}
