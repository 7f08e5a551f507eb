/*
 * Reports sign-up flow analytics to an AnalyticsTracker: screen views, button taps, confirmation
 * modals and the account-open outcome events. Screen views go through trackScreen with a "Sign up
 * - " prefix. Taps go through trackEventWithProperties as button events, whose optional screenName
 * property carries an "LA: Sign up - " prefix. The account-open events share one property map from
 * buildAccountOpenProperties, which asks PaymentMethodTypeCalculator for the payment method type
 * label and PaymentCardTypeUseCase for the card type. The class keeps only the three collaborators
 * set in its constructor, so its tracking calls need no particular order.
 */
package signup.analytics;

import app.analytics2.ActionEventFactory;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;
import app.ui.keyboard.Strings;

import com.calviren.citylink.features.signup.domain.exception.CreatePaymentPreferencesFailedException;
import com.calviren.citylink.features.signup.domain.exception.OktaAccountCreationFailedException;
import com.calviren.citylink.features.signup.domain.model.productselect.ArrangementType;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption;
import com.calviren.citylink.features.signup.domain.model.productselect.TravelType;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.VehicleAndTagDetails;
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel.PaymentMethodChoice;
import com.calviren.lib.core.domain.model.BankAccount;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class SignUpAnalytics {

    public static final Companion Companion = new Companion(null);
    // Stability flag emitted for Compose
    public static final int $stable;
    /**
     * Every event and screen view in this class is sent through this tracker.
     */
    private final AnalyticsTracker analyticsComponent;
    /**
     * Turns the sign-up payment method, which may be null, into the cardType property value.
     */
    private final PaymentCardTypeUseCase paymentCardTypeUseCase;
    private PaymentMethodTypeCalculator paymentMethodTypeUseCase;

    static {
        $stable = 8;
    }

    public SignUpAnalytics(AnalyticsTracker analyticsComponent, PaymentCardTypeUseCase getPaymentCardTypeUseCase, PaymentMethodTypeCalculator calculatePaymentMethodTypeUseCase) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        Intrinsics.checkNotNullParameter(getPaymentCardTypeUseCase, "getPaymentCardTypeUseCase");
        Intrinsics.checkNotNullParameter(calculatePaymentMethodTypeUseCase, "calculatePaymentMethodTypeUseCase");
        this.analyticsComponent = analyticsComponent;
        this.paymentCardTypeUseCase = getPaymentCardTypeUseCase;
        this.paymentMethodTypeUseCase = calculatePaymentMethodTypeUseCase;
    }

    /**
     * Builds the property map shared by the success and error account-open events. Postpaid
     * products always count as "Auto" top-up, as does any auto top-up details object; everything
     * else is "Manual". automaticPaymentAmount is a single space unless top-up is automatic, and
     * promoCode is a single space when absent or empty. Every key except automaticTriggerAmount is
     * always present.
     */
    private final Map<String, String> buildAccountOpenProperties(Tenant tenant, SignUpDetails signUpDetails, ProductType productType,
        BigDecimal openFee, PaymentMethodChoice paymentMethodType, String screenName, String errorMsg) {
        String topUpMethod = productType instanceof ProductType.GalileoProductType.Postpaid || (signUpDetails.getTopUpDetails() instanceof TopUpDetails.AutoTopUpDetails) ? "Auto" : "Manual";
        String calculatePaymentMethodType = this.paymentMethodTypeUseCase.calculatePaymentMethodType(topUpMethod, productType, paymentMethodType);
        TopUpDetails topUpDetails = signUpDetails.getTopUpDetails();
        PaymentDetails cardPaymentDetails = signUpDetails.getPaymentDetails();
        // The use case receives null when the sign-up has no payment details.
        String cardType = this.paymentCardTypeUseCase.invoke(cardPaymentDetails != null ? cardPaymentDetails.getPaymentMethod() : null);
        String automaticPaymentAmount = topUpDetails instanceof TopUpDetails.AutoTopUpDetails ? ((TopUpDetails.AutoTopUpDetails) topUpDetails).getTopUpAmount().toString() : " ";
        PaymentDetails paymentDetails = signUpDetails.getPaymentDetails();
        PaymentMethod paymentMethod = paymentDetails != null ? paymentDetails.getPaymentMethod() : null;
        // A bank account reports "Direct Debit" and a credit card "Credit Card"; a missing or
        // other payment method reports "UNKNOWN".
        String paymentMethodLabel = paymentMethod instanceof BankAccount ? "Direct Debit" : paymentMethod instanceof CreditCard ? "Credit Card" : "UNKNOWN";
        String accountTenant = null;
        // Only the three listed tenants map to a city. Any other Tenant value throws
        // NoWhenBranchMatchedException, so a new tenant must be added here before its account-open
        // events can be sent.
        switch (tenant) {
            case LINKT_NSW:
                accountTenant = "Sydney";
                break;
            case LINKT_QLD:
                accountTenant = "Brisbane";
                break;
            case LINKT_VIC:
                accountTenant = "Melbourne";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only prepaid products carry a taxi type; other product types report "Non Taxi", which is
        // also what toLabel returns for a prepaid product without one.
        String taxiDetails = productType instanceof ProductType.GalileoProductType.Prepaid ? toLabel(((ProductType.GalileoProductType.Prepaid) productType).getTaxiType()) : "Non Taxi";
        // Postpaid products leave automaticTriggerAmount out entirely rather than sending an empty
        // value. For other products with no top-up details, String.valueOf receives null and the
        // value becomes the text "null".
        Pair<String, String> triggerAmount = productType instanceof ProductType.GalileoProductType.Postpaid ? null
            : TuplesKt.to("automaticTriggerAmount", String.valueOf(topUpDetails != null ? topUpDetails.getTriggerAmount() : null));
        VehicleAndTagDetails vehicleAndTagDetails = signUpDetails.getVehicleAndTagDetails();
        PersonalDetails personalDetails = signUpDetails.getPersonalDetails();
        CharSequence promoCode = paymentDetails != null ? paymentDetails.getPromoCode() : null;
        // The map is mutable so the optional trigger amount can be added after it is built.
        // Example: screenName "receipt" becomes "LA: Sign up - receipt".
        Map<String, String> properties = MapsKt.mutableMapOf(
            TuplesKt.to("screenName", "LA: Sign up - " + screenName),
            TuplesKt.to("accountTenant", accountTenant),
            TuplesKt.to("accountType", productType.getDisplayName()),
            TuplesKt.to("tagOptions", (vehicleAndTagDetails != null && vehicleAndTagDetails.isTagInclude()) ? "Tag" : "Tagless"),
            TuplesKt.to("taxiDetails", taxiDetails),
            TuplesKt.to("topupMethod", topUpMethod),
            TuplesKt.to("automaticPaymentAmount", automaticPaymentAmount),
            TuplesKt.to("paymentMethod", paymentMethodLabel),
            TuplesKt.to("cardType", cardType),
            TuplesKt.to("amount", openFee.toString()),
            TuplesKt.to("paymentMethodType", calculatePaymentMethodType),
            TuplesKt.to("marketingOptIn",
                (paymentDetails != null && paymentDetails.getReceivePromoNotifications()) ? "Yes" : "No"),
            TuplesKt.to("promoCode",
                (promoCode == null || promoCode.length() == 0) ? " " : String.valueOf(promoCode)),
            TuplesKt.to("statementsInBusinessName",
                (personalDetails != null && personalDetails.getUseBusinessNameChecked()) ? "Yes" : "No"),
            TuplesKt.to("errorMsg", errorMsg)
        );
        if (triggerAmount != null) {
            properties.put(triggerAmount.getFirst(), triggerAmount.getSecond());
        }
        return properties;
    }

    /**
     * A null taxi type maps to "Non Taxi". These labels are title case, unlike the sentence-case
     * TaxiOwnership labels below, so merging the two would change the reported values.
     */
    private final String toLabel(ProductType.GalileoProductType.TaxiType taxiType) {
        if (taxiType == null) {
            return "Non Taxi";
        }
        switch (taxiType) {
            case TAXI_DRIVER:
                return "Taxi Driver";
            case TAXI_OWNER:
                return "Taxi Owner";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String toLabel(ArrangementType.TaxiOwnership taxiOwnership) {
        switch (taxiOwnership) {
            case DRIVER:
                return "Taxi driver";
            case OWNER:
                return "Taxi owner";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each PaymentOption constant needs a case here; an unlisted one throws
     * NoWhenBranchMatchedException.
     */
    private final String toLabel(ArrangementType.PaymentOption paymentOption) {
        switch (paymentOption) {
            case PREPAID:
                return "Prepaid";
            case POSTPAID:
                return "Postpaid";
            case TRIP_BY_TRIP:
                return "Trip by trip";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Applies the default arguments: bit 64 clears the save flag, bit 128 the exception
    public static void trackAccountOpenSuccess$default(SignUpAnalytics signUpAnalytics, Tenant tenant, SignUpDetails signUpDetails, ProductType productType,
        BigDecimal openFee, PaymentMethodChoice paymentMethodType, boolean payByReferenceFailed, Boolean accountPaymentDetailsSaveSuccess, Throwable exception, int mask, Object marker) {
        if ((mask & 64) != 0) {
            accountPaymentDetailsSaveSuccess = null;
        }
        if ((mask & 128) != 0) {
            exception = null;
        }
        signUpAnalytics.trackAccountOpenSuccess(tenant, signUpDetails, productType, openFee, paymentMethodType, payByReferenceFailed, accountPaymentDetailsSaveSuccess, exception);
    }

    /**
     * Sends "Account open success" for an account that was created, and records in errorMsg any
     * later step that failed.
     */
    public final void trackAccountOpenSuccess(Tenant tenant, SignUpDetails signUpDetails, ProductType productType,
        BigDecimal openFee, PaymentMethodChoice paymentMethodType, boolean payByReferenceFailed, Boolean accountPaymentDetailsSaveSuccess, Throwable exception) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(openFee, "openFee");
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        // The checks run in priority order: a failed payment-method save wins over a
        // pay-by-reference failure, which wins over the exception type. A null save flag counts as
        // no failure, since only an explicit false matches. Example: flag null,
        // payByReferenceFailed false and an Okta exception give "Okta error"; no problem at all
        // gives an empty string.
        String errorMsg = Intrinsics.areEqual(accountPaymentDetailsSaveSuccess, false) ? "Payment method save error" :
            payByReferenceFailed ? "Signup payment failure error" :
                exception instanceof CreatePaymentPreferencesFailedException ? "Payment preferences creation error" :
                    exception instanceof OktaAccountCreationFailedException ? "Okta error" :
                        "";
        AnalyticsTracker analyticsTracker = this.analyticsComponent;
        ActionEventFactory actionEventFactory = new ActionEventFactory();
        String eventName = "Account open success";
        // Only a save failure or a pay-by-reference failure switches the screen to "receipt
        // error". An exception alone still reports the "receipt" screen, even though errorMsg
        // names it.
        String screenName = (!Intrinsics.areEqual(accountPaymentDetailsSaveSuccess, false) && !payByReferenceFailed) ? "receipt" : "receipt error";
        Map<String, String> properties = buildAccountOpenProperties(tenant, signUpDetails, productType, openFee, paymentMethodType, screenName, errorMsg);
        analyticsTracker.trackEvent(actionEventFactory.createEvent(eventName, properties));
    }

    /**
     * Reports a failure in the account creation step: it first tracks a view of the error screen,
     * then sends the account-open event.
     */
    public final void trackAccountOpenError(Tenant tenant, SignUpDetails signUpDetails, ProductType productType,
        BigDecimal openFee, PaymentMethodChoice paymentMethodType, Throwable error) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(openFee, "openFee");
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        Intrinsics.checkNotNullParameter(error, "error");
        trackScreen("error");
        // The account exists unless the account creation itself failed
        String eventName = "Account open success";
        String errorMsg;
        // Payment-preferences and Okta failures keep the success event name. Any other throwable,
        // whatever its type, switches the name to "Account open fail" with the Salesforce message.
        if (error instanceof CreatePaymentPreferencesFailedException) {
            errorMsg = "Payment preferences creation error";
        } else if (error instanceof OktaAccountCreationFailedException) {
            errorMsg = "Okta error";
        } else {
            eventName = "Account open fail";
            errorMsg = "Salesforce account creation error";
        }
        // The screenName property becomes "LA: Sign up - error", which matches the screen view
        // tracked above.
        Map<String, String> properties = buildAccountOpenProperties(tenant, signUpDetails, productType, openFee, paymentMethodType, "error", errorMsg);
        this.analyticsComponent.trackEvent(new ActionEventFactory().createEvent(eventName, properties));
    }

    public final void trackAddLater() {
        trackEventWithProperties("Add later");
    }

    public final void trackAddVehicle() {
        trackEventWithProperties("Add vehicle");
    }

    public final void trackAddressDetails() {
        trackScreen("address details");
    }

    public final void trackBusinessArrangementType() {
        trackScreen("business - arrangement type");
    }

    public final void trackCancel() {
        // The screenName pair ties this tap to the error screen; taps given no pairs send an empty
        // property map.
        trackEventWithProperties("Cancel", TuplesKt.to("screenName", "LA: Sign up - error"));
    }

    public final void trackChooseCity() {
        trackScreen("choose city");
    }

    public final void trackContinueOnlineCommercial() {
        trackConfirmation("Continue sign up online commercial");
    }

    public final void trackContinueOnlinePass() {
        trackConfirmation("Continue sign up online pass");
    }

    public final void trackDownloadLinktgo() {
        trackConfirmation("Download linktgo");
    }

    public final void trackEnterAddressManually() {
        trackEventWithProperties("Enter address manually");
    }

    public final void trackLoginDetails() {
        trackScreen("login details");
    }

    public final void trackOngoingArrangementType() {
        trackScreen("ongoing - arrangement type");
    }

    public final void trackReceipt() {
        trackScreen("receipt");
    }

    public final void trackReceiptError() {
        trackScreen("receipt error");
    }

    /**
     * The same label becomes both the event name and the arrangementType property. Example: a
     * TaxiArrangement with DRIVER sends event "Taxi driver" with arrangementType "Taxi driver".
     * Any ArrangementType other than the two handled subclasses throws
     * NoWhenBranchMatchedException.
     */
    public final void trackArrangementType(ArrangementType arrangementType) {
        Intrinsics.checkNotNullParameter(arrangementType, "arrangementType");
        String label = null;
        if (arrangementType instanceof ArrangementType.TaxiArrangement) {
            label = toLabel(((ArrangementType.TaxiArrangement) arrangementType).getTaxiOwnership());
        } else if (arrangementType instanceof ArrangementType.NonTaxiArrangement) {
            label = toLabel(((ArrangementType.NonTaxiArrangement) arrangementType).getPaymentOption());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String arrangementLabel = label;
        trackEventWithProperties(arrangementLabel, TuplesKt.to("arrangementType", arrangementLabel));
    }

    public final void trackLeaveSignUpFlow() {
        // Sends a modal event with an error-screen property, whereas trackConfirmation sends its
        // modal without passing a properties map.
        this.analyticsComponent.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Leave sign up flow", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Sign up - error"))));
    }

    public final void trackLogIn() {
        trackEventWithProperties("Log in");
    }

    public final void trackPayAndOpenAccount() {
        trackEventWithProperties("Pay & open account");
    }

    public final void trackSurchargeInformation() {
        trackEventWithProperties("Surcharge information");
    }

    public final void trackPrepaidTopUpOptions() {
        trackScreen("prepaid payment information - top up options");
    }

    /**
     * Maps the error to the same three messages as trackAccountOpenError, but builds the
     * AnalyticsEvent directly instead of through an event factory.
     */
    public final void trackAccountCreationError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.analyticsComponent.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Sign up - error"), TuplesKt.to("CTAName", "Contact us"), TuplesKt.to("errorMsg",
            error instanceof CreatePaymentPreferencesFailedException ? "Payment preferences creation error" : error instanceof OktaAccountCreationFailedException ? "Okta error" : "Salesforce account creation error"))));
    }

    public final void trackPaymentInformation() {
        trackScreen("payment information - opening payment");
    }

    public final void trackPersonalInformation() {
        trackScreen("personal information");
    }

    /**
     * Uses the option's configured action title as the event name. Lowercasing with Locale.US
     * keeps the result independent of the device locale, for example Turkish dotted and dotless i,
     * before the text is passed to Strings.capitalize.
     */
    public final void trackProductOption(ProductSelectOption productOption) {
        Intrinsics.checkNotNullParameter(productOption, "productOption");
        String actionTitle = productOption.getConfig().getActionTitle();
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerCase = actionTitle.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        trackEventWithProperties(Strings.capitalize(lowerCase));
    }

    public final void trackScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        trackScreen(screenName);
    }

    public final void trackSave() {
        trackEventWithProperties("Save");
    }

    public final void trackShare() {
        trackEventWithProperties("Share");
    }

    /**
     * The capitalized capital city name is both the event name and the accountTenant property,
     * while buildAccountOpenProperties derives accountTenant from the Tenant instead.
     */
    public final void trackStateSelected(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String cityName = Strings.capitalize(state.getCapitalCityName());
        trackEventWithProperties(cityName, TuplesKt.to("accountTenant", cityName));
    }

    /**
     * Each TravelType constant needs a case here, and the label is sent as both the event name and
     * the travelType property.
     */
    public final void trackTravelType(TravelType travelType) {
        Intrinsics.checkNotNullParameter(travelType, "travelType");
        String label = null;
        switch (travelType) {
            case ONGOING:
                label = "Ongoing travel";
                break;
            case SHORT_TERM:
                label = "Short term travel";
                break;
            case BUSINESS:
                label = "Business travel";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        trackEventWithProperties(label, TuplesKt.to("travelType", label));
    }

    public final void trackTravelTypeScreen() {
        trackScreen("travel type");
    }

    public final void trackTryAgain() {
        trackEventWithProperties("Try again", TuplesKt.to("screenName", "LA: Sign up - error"));
    }

    public final void trackVehicleAndTag() {
        trackScreen("vehicle and tag");
    }

    public final void trackVerifyAddress() {
        trackScreen("verify address");
    }

    /**
     * Copies the vararg pairs into a read-only map. With no pairs the map is empty, and with
     * duplicate keys the later pair wins. Example: trackTryAgain sends a "Try again" tap with one
     * screenName entry.
     */
    private final void trackEventWithProperties(String event, Pair<String, String>... properties) {
        this.analyticsComponent.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(event, MapsKt.mapOf((Pair[]) Arrays.copyOf(properties, properties.length))));
    }

    /**
     * Screen names get the "Sign up - " prefix, while the screenName event property puts "LA: " in
     * front of that same form.
     */
    private final void trackScreen(String screenName) {
        this.analyticsComponent.trackScreenState(new ScreenState("Sign up - " + screenName, null, 2, null));
    }

    /**
     * Only creates the event and does not send it, so the caller must pass it to a tracker. Its
     * name is "LA:Account open success", which differs from the "Account open success" action
     * event above.
     */
    public final AnalyticsEvent accountOpenSuccessEvent() {
        return new AnalyticsEvent("LA:Account open success", null, 2, null);
    }

    private final void trackConfirmation(String content) {
        this.analyticsComponent.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", content, null, 4, null));
    }

    /**
     * Sends a button tap with a content property, while trackLeaveSignUpFlow sends the matching
     * confirmation modal.
     */
    public final void trackLeave() {
        this.analyticsComponent.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Leave", MapsKt.mapOf(TuplesKt.to("content", "Leave sign up flow"))));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
