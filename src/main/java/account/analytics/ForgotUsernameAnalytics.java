/*
 * Turns forgotten-username and forgotten-password flow steps into analytics calls on one injected
 * AnalyticsTracker, which is the only state the class holds. Screen views go through
 * trackScreenState with a ScreenState name. User actions go through trackEvent with an
 * AnalyticsEvent, or with a button or modal event from the factories, each carrying a small
 * attribute map such as screenName, findMethod or errorMSG. Enum arguments are mapped to fixed
 * labels, and two private helpers derive the findMethod label, one from a RecoverUsernameMethod
 * and one from the search criteria. The public methods do not depend on each other and can be
 * called in any order.
 */
package account.analytics;

import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.features.authenticate.common.presentation.NoContactDetailsAvailableViewModel;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityMethod;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ForgotUsernameAnalytics {

    public static final Companion Companion = new Companion(null);

    // Compose stability flag
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Every event and screen state this class produces goes here; it is set once in the
     * constructor and never replaced.
     */
    private final AnalyticsTracker analytics;

    public ForgotUsernameAnalytics(AnalyticsTracker analytics) {
        // Rejects a null tracker at construction, so later calls use the field without checks.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Prefixes every forgotten-username screen name, e.g. "verify identity" becomes "Forgotten
     * username - verify identity"; only the name is supplied, so no attribute map is sent with
     * these screens.
     */
    private final void trackScreen(String screenLabel) {
        analytics.trackScreenState(new ScreenState("Forgotten username - " + screenLabel, null, 2, null));
    }

    public final void trackVerifyIdentity() {
        trackScreen("verify identity");
    }

    public final void trackVerifyCustomer() {
        trackScreen("verify customer");
    }

    /**
     * The chosen method's label is used as both the button name and findMethod, e.g. MOBILE_NUMBER
     * sends button "Mobile number" with findMethod "Mobile number"; screenName is fixed to the
     * verify-customer screen.
     */
    public final void trackRecoverInputTypeSelected(RecoverUsernameMethod recoverUserNameInputType) {
        Intrinsics.checkNotNullParameter(recoverUserNameInputType, "recoverUserNameInputType");
        String inputTypeLabel;
        if (recoverUserNameInputType == RecoverUsernameMethod.EMAIL_ADDRESS) {
            inputTypeLabel = "Email address";
        } else if (recoverUserNameInputType == RecoverUsernameMethod.MOBILE_NUMBER) {
            inputTypeLabel = "Mobile number";
        } else if (recoverUserNameInputType == RecoverUsernameMethod.ACCOUNT_NUMBER) {
            inputTypeLabel = "Account number";
        } else {
            // A value outside the three listed constants throws NoWhenBranchMatchedException and
            // sends no event; the other enum mappings below follow the same pattern.
            throw new NoWhenBranchMatchedException();
        }
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(inputTypeLabel, MapsKt.mapOf(TuplesKt.to("findMethod", inputTypeLabel), TuplesKt.to("screenName", "LA: Forgotten username - verify customer"))));
    }

    public final void trackSelectContactDetails() {
        trackScreen("select contact details");
    }

    /**
     * findMethod comes from getFindMethodLabel, so it names whichever of account, email or mobile
     * is filled in first; screenName is fixed to the username-on-its-way screen.
     */
    public final void trackContactUsWithCriteria(FindUsernameSearchCriteria primarySearchCriteria) {
        Intrinsics.checkNotNullParameter(primarySearchCriteria, "primarySearchCriteria");
        analytics.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - username on its way"), TuplesKt.to("CTAName", "Contact us"), TuplesKt.to("findMethod", getFindMethodLabel(primarySearchCriteria)))));
    }

    /**
     * Unlike the neighbouring mappings, a value other than FULL_NAME, LPN or ACCOUNT_NUMBER falls
     * through silently and sends nothing.
     */
    public final void trackVerifyIdentityOption(VerifyIdentityMethod verifyIdentityType) {
        Intrinsics.checkNotNullParameter(verifyIdentityType, "verifyIdentityType");
        if (verifyIdentityType == VerifyIdentityMethod.FULL_NAME) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Full name", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - verify identity"))));
        } else if (verifyIdentityType == VerifyIdentityMethod.LPN) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Licence plate number", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - verify identity"))));
        } else if (verifyIdentityType == VerifyIdentityMethod.ACCOUNT_NUMBER) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Account number", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - verify identity"))));
        }
    }

    /**
     * These prompt names match the action text in trackVerificationFailed, so a failure event's
     * screenName equals the screen recorded here with the "LA: " prefix added.
     */
    public final void trackVerifyIdentityPrompt(VerifyIdentityMethod verifyIdentityType) {
        Intrinsics.checkNotNullParameter(verifyIdentityType, "verifyIdentityType");
        if (verifyIdentityType == VerifyIdentityMethod.FULL_NAME) {
            trackScreen("enter your full name");
        } else if (verifyIdentityType == VerifyIdentityMethod.LPN) {
            trackScreen("enter your licence plate number");
        } else if (verifyIdentityType == VerifyIdentityMethod.ACCOUNT_NUMBER) {
            trackScreen("enter your account number");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sends one failure event whose screenName follows the identity method and whose findMethod
     * comes from the search criteria. For example, LPN gives "LA: Forgotten username - enter your
     * licence plate number".
     */
    public final void trackVerificationFailed(VerifyIdentityMethod verifyIdentityType, FindUsernameSearchCriteria primarySearchCriteria) {
        Intrinsics.checkNotNullParameter(verifyIdentityType, "verifyIdentityType");
        Intrinsics.checkNotNullParameter(primarySearchCriteria, "primarySearchCriteria");
        String findMethod = getFindMethodLabel(primarySearchCriteria);
        String actionText;
        if (verifyIdentityType == VerifyIdentityMethod.FULL_NAME) {
            actionText = "enter your full name";
        } else if (verifyIdentityType == VerifyIdentityMethod.LPN) {
            actionText = "enter your licence plate number";
        } else if (verifyIdentityType == VerifyIdentityMethod.ACCOUNT_NUMBER) {
            actionText = "enter your account number";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        analytics.trackEvent(new AnalyticsEvent("Send username fail", MapsKt.mapOf(TuplesKt.to("errorMSG", "Verification failed"), TuplesKt.to("findMethod", findMethod), TuplesKt.to("screenName", "LA: Forgotten username - " + actionText))));
    }

    /**
     * Records the success screen first and then the success event. criteria is not null-checked
     * because getFindMethodLabel treats null as no fields set. EMAIL maps to "Email" and MOBILE to
     * "SMS".
     */
    public final void trackUsernameSentSuccess(ContactMethod contactMethod, FindUsernameSearchCriteria criteria) {
        Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
        trackScreen("username on its way");
        String findMethod = getFindMethodLabel(criteria);
        String communicationLabel;
        if (contactMethod == ContactMethod.EMAIL) {
            communicationLabel = "Email";
        } else if (contactMethod == ContactMethod.MOBILE) {
            communicationLabel = "SMS";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        analytics.trackEvent(new AnalyticsEvent("Send username success", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - username on its way"), TuplesKt.to("communicationMethod", communicationLabel), TuplesKt.to("findMethod", findMethod))));
    }

    public final void trackResendCode() {
        // Button tap with only the label; the attribute map is left to the factory's default.
        analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Resend", null, 2, null));
    }

    /**
     * Same "Resend" button name as trackResendCode, but it adds a communicationMethod attribute
     * that covers both channels.
     */
    public final void trackResendWithCommunicationMethod() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Resend", MapsKt.mapOf(TuplesKt.to("communicationMethod", "Email/SMS"))));
    }

    /**
     * Bypasses trackScreen because this name does not start with the forgotten-username prefix;
     * the same holds for the set-new-password screen.
     */
    public final void trackResetLinkEmailed() {
        analytics.trackScreenState(new ScreenState("Forgotten password - reset link emailed", null, 2, null));
    }

    public final void trackSetNewPassword() {
        analytics.trackScreenState(new ScreenState("Forgotten username/password - set new password", null, 2, null));
    }

    /**
     * Generic contact-us event without screenName or findMethod, unlike trackContactUsWithCriteria
     * and trackContactUsNoContactDetails.
     */
    public final void trackContactUs() {
        analytics.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("CTAName", "Contact us"))));
    }

    public final void trackEnterUsernamePrompt() {
        analytics.trackScreenState(new ScreenState("Forgotten password - enter username", null, 2, null));
    }

    public final void trackEnterVerificationCode() {
        // Unlike trackScreen, this screen state carries an attribute map.
        analytics.trackScreenState(new ScreenState("Forgotten password - enter verification code", MapsKt.mapOf(TuplesKt.to("communicationMethod", "Email/SMS"))));
    }

    public final void trackForgottenUsernameClick() {
        analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Forgotten your username", null, 2, null));
    }

    /**
     * Three failure paths share the event name "Send username fail" and differ in errorMSG; this
     * one and trackEmailAddressNotFound send no screenName or findMethod.
     */
    public final void trackAccountNumberNotFound() {
        analytics.trackEvent(new AnalyticsEvent("Send username fail", MapsKt.mapOf(TuplesKt.to("errorMSG", "Account number not found"))));
    }

    public final void trackLeaveSignUp() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Leave", MapsKt.mapOf(TuplesKt.to("content", "Leave sign up flow"))));
    }

    public final void trackLeaveSignUpConfirmation() {
        // Modal event with only a type and a name; the remaining argument is left to the factory's
        // default.
        analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "Leave sign up flow", null, 4, null));
    }

    public final void trackEmailAddressNotFound() {
        analytics.trackEvent(new AnalyticsEvent("Send username fail", MapsKt.mapOf(TuplesKt.to("errorMSG", "Email address not found"))));
    }

    public final void trackResetPasswordSuccess() {
        analytics.trackEvent(new AnalyticsEvent("Reset password success", MapsKt.mapOf(TuplesKt.to("communicationMethod", "Email/SMS"), TuplesKt.to("CTAName", "Done"))));
    }

    public final void trackUsernameHintConfirmation() {
        analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "Username hint", null, 4, null));
    }

    public final void trackUsernameNotFoundConfirmation() {
        analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "Username not found", null, 4, null));
    }

    public final void trackMultipleAccountsFound() {
        trackScreen("multiple accounts found");
    }

    /**
     * The three private prompt helpers are reached only through trackEnterContactDetail.
     */
    private final void trackEnterMobileNumber() {
        trackScreen("enter your mobile number");
    }

    private final void trackEnterEmailAddress() {
        trackScreen("enter your email address");
    }

    /**
     * Produces the same screen name as trackVerifyIdentityPrompt does for ACCOUNT_NUMBER.
     */
    private final void trackEnterAccountNumber() {
        trackScreen("enter your account number");
    }

    /**
     * The button name follows the chosen channel, while screenName stays fixed to the
     * select-contact-details screen.
     */
    public final void trackContactDetailSelected(ContactMethod contactMethod) {
        Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
        if (contactMethod == ContactMethod.EMAIL) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Email address", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - select contact details"))));
        } else if (contactMethod == ContactMethod.MOBILE) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Mobile number", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - select contact details"))));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Here findMethod comes from the recovery input type through getInputTypeLabel, not from the
     * search criteria.
     */
    public final void trackContactUsNoContactDetails(RecoverUsernameMethod recoverUserNameInputType) {
        Intrinsics.checkNotNullParameter(recoverUserNameInputType, "recoverUserNameInputType");
        analytics.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - no contact details"), TuplesKt.to("CTAName", "Contact us"), TuplesKt.to("findMethod", getInputTypeLabel(recoverUserNameInputType)))));
    }

    /**
     * FORGOT_PASSWORD sends a single screen state with the failure folded into its attributes.
     * FORGOT_USERNAME sends a screen and then a separate fail event. Any other flow value sends
     * nothing.
     */
    public final void trackNoContactDetailsAvailable(NoContactDetailsAvailableViewModel.ContactFlow flowContext, RecoverUsernameMethod recoverUserNameInputType) {
        Intrinsics.checkNotNullParameter(flowContext, "flowContext");
        Intrinsics.checkNotNullParameter(recoverUserNameInputType, "recoverUserNameInputType");
        if (flowContext == NoContactDetailsAvailableViewModel.ContactFlow.FORGOT_PASSWORD) {
            analytics.trackScreenState(new ScreenState("Forgotten password - no contact details", MapsKt.mapOf(TuplesKt.to("action", "LA: Reset password fail"), TuplesKt.to("errorMSG", "Your account has no contact details listed"))));
        } else if (flowContext == NoContactDetailsAvailableViewModel.ContactFlow.FORGOT_USERNAME) {
            trackScreen("no contact details");
            analytics.trackEvent(new AnalyticsEvent("Send username fail", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Forgotten username - no contact details"), TuplesKt.to("errorMSG", "You have no contact details saved"), TuplesKt.to("findMethod", getInputTypeLabel(recoverUserNameInputType)))));
        }
    }

    public final void trackEnterContactDetail(RecoverUsernameMethod recoverUserNameInputType) {
        Intrinsics.checkNotNullParameter(recoverUserNameInputType, "recoverUserNameInputType");
        if (recoverUserNameInputType == RecoverUsernameMethod.EMAIL_ADDRESS) {
            trackEnterEmailAddress();
        } else if (recoverUserNameInputType == RecoverUsernameMethod.MOBILE_NUMBER) {
            trackEnterMobileNumber();
        } else if (recoverUserNameInputType == RecoverUsernameMethod.ACCOUNT_NUMBER) {
            trackEnterAccountNumber();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Names the channel being switched to, e.g. EMAIL sends "Use email address instead"; the
     * communicationMethod attribute is the same for both.
     */
    public final void trackUseAlternativeContactMethod(ContactMethod contactMethod) {
        Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
        if (contactMethod == ContactMethod.EMAIL) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Use email address instead", MapsKt.mapOf(TuplesKt.to("communicationMethod", "Email/SMS"))));
        } else if (contactMethod == ContactMethod.MOBILE) {
            analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Use mobile number instead", MapsKt.mapOf(TuplesKt.to("communicationMethod", "Email/SMS"))));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Used by trackContactUsNoContactDetails and trackNoContactDetailsAvailable; it gives the same
     * mapping as the inline labels in trackRecoverInputTypeSelected.
     */
    private final String getInputTypeLabel(RecoverUsernameMethod recoverUserNameInputType) {
        String str;
        if (recoverUserNameInputType == RecoverUsernameMethod.EMAIL_ADDRESS) {
            str = "Email address";
        } else if (recoverUserNameInputType == RecoverUsernameMethod.MOBILE_NUMBER) {
            str = "Mobile number";
        } else if (recoverUserNameInputType == RecoverUsernameMethod.ACCOUNT_NUMBER) {
            str = "Account number";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    // Label of the first non-empty search field: account, then email, then mobile.
    private final String getFindMethodLabel(FindUsernameSearchCriteria criteria) {
        String str;
        // A null criteria behaves as if all fields were empty and yields an empty label. Example:
        // an empty account with email set gives "Email address"; a non-empty account wins even
        // when email and mobile are also set.
        CharSequence account = criteria != null ? criteria.getAccount() : null;
        if (account != null && account.length() > 0) {
            str = "Account number";
        } else {
            CharSequence email = criteria != null ? criteria.getEmail() : null;
            if (email != null && email.length() > 0) {
                str = "Email address";
            } else {
                CharSequence mobile = criteria != null ? criteria.getMobile() : null;
                str = mobile != null && mobile.length() > 0 ? "Mobile number" : "";
            }
        }
        return str;
    }


    /**
     * Holds no state and has no members; the public constructor ignores its marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
