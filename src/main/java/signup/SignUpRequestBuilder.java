/*
 * Assembles the sign-up API request from the sections gathered in a SignUpStore.
 * buildSignUpRequest reads each section in turn and throws IllegalStateException naming the first
 * one that is missing. It then delegates to the builders for user details, product details,
 * vehicles, tag delivery and payment. The singleton holds no state, so every call depends only on
 * its arguments.
 */
package signup;

import com.calviren.citylink.data.api.model.request.ApiTagOrderItem;
import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod;
import com.calviren.citylink.data.api.model.response.ApiEmailAddress;
import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.citylink.features.signuplegacy.data.api.model.ApiSignUpVehicleDetail;
import com.calviren.citylink.features.signuplegacy.data.api.model.ApiUserDetails;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpRequest;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuapi.data.model.ApiAddress;
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;

import app.mapper.AddressMapper2;
import mapper.PaymentMapper2Kt;
import app.mapper.TenantMapper2;
import app.signup.session.SignUpStore;

import dravotec.VehicleMapper2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a [UserSignUpRequest] based on the data stored in the [SignUpStore]
 */

public final class SignUpRequestBuilder {
    /**
     * Stateless shared instance; buildVehicleDetails also reaches buildTagOrderItem through it.
     */
    public static final SignUpRequestBuilder INSTANCE = new SignUpRequestBuilder();

    private SignUpRequestBuilder() {
    }

    /**
     * Maps the same stored card twice: once as a CREDIT_CARD upfront payment of the total amount,
     * and once as a DIRECT_DEBIT_CREDIT_CARD method for the direct-debit block. All amounts are
     * sent as AUD. There are four outcomes: no top-up settings, top-up amount with trigger,
     * low-balance trigger alone, or an exception.
     */
    private final UserSignUpRequest.PaymentDetails buildPaymentDetails(PaymentDetails paymentDetails) {
        PaymentType paymentType = PaymentType.CREDIT_CARD;
        ApiPaymentMethod apiPaymentMethod = PaymentMapper2Kt.toApiPaymentMethod(paymentDetails.getCreditCard(), paymentType, false);
        ApiPaymentMethod apiDirectDebitPaymentMethod = PaymentMapper2Kt.toApiPaymentMethod(paymentDetails.getCreditCard(), PaymentType.DIRECT_DEBIT_CREDIT_CARD, false);
        UserSignUpRequest.PaymentDetails.UpfrontPayment upfrontPayment = new UserSignUpRequest.PaymentDetails.UpfrontPayment(apiPaymentMethod, new ApiCurrencyAmount(paymentDetails.getTotalAmount(), "AUD"));
        PaymentDetails.TopUpSettings topUpSettings = paymentDetails.getTopUpSettings();
        // Without top-up settings, the direct-debit block carries only the card and no amounts.
        if (topUpSettings == null) {
            return new UserSignUpRequest.PaymentDetails(new ApiDirectDebitPaymentMethod(null, null, apiDirectDebitPaymentMethod, null, null), upfrontPayment);
        }
        // Both values are needed for this branch. An amount of 50 with a trigger of 10 lands here
        // even when a low-balance trigger is also set, because this check comes first.
        if (topUpSettings.getAmount() != null && topUpSettings.getTrigger() != null) {
            return new UserSignUpRequest.PaymentDetails(new ApiDirectDebitPaymentMethod(new ApiCurrencyAmount(topUpSettings.getAmount(), "AUD"), new ApiCurrencyAmount(topUpSettings.getTrigger(), "AUD"), apiDirectDebitPaymentMethod, null, null), upfrontPayment);
        }
        // Reached only when the amount or the trigger is missing. This block carries just the
        // low-balance trigger and leaves the direct-debit card null.
        if (topUpSettings.getLowBalanceTrigger() != null) {
            return new UserSignUpRequest.PaymentDetails(new ApiDirectDebitPaymentMethod(null, null, null, new ApiCurrencyAmount(topUpSettings.getLowBalanceTrigger(), "AUD"), null), upfrontPayment);
        }
        // The settings exist, but they hold neither a complete amount-and-trigger pair nor a
        // low-balance trigger.
        throw new IllegalStateException("Invalid top-up settings during account sign up");
    }

    /**
     * The quantity is 1 only when requiresTag is exactly true; false or null give 0. The receipt's
     * class counts later skip such zero-quantity entries. A vehicle with no class throws
     * NullPointerException here.
     */
    private final ApiTagOrderItem buildTagOrderItem(VehicleAndTagInformation.VehicleListEntry vehicleListEntry) {
        VehicleMapper2 vehicleMapper2 = VehicleMapper2.INSTANCE;
        VehicleClass vehicleClass = vehicleListEntry.getVehicleAgreement().getVehicle().getType().getVehicleClass();
        Intrinsics.checkNotNull(vehicleClass);
        return new ApiTagOrderItem(vehicleMapper2.toClassId(vehicleClass), Intrinsics.areEqual(vehicleListEntry.getRequiresTag(), true) ? 1 : 0);
    }

    /**
     * Combines the promo code from the payment details, the tenant's id and the selected product's
     * type code.
     */
    public final UserSignUpRequest.ProductDetails buildProductDetails(PaymentDetails paymentDetails, Tenant tenant, ProductSelection productSelection) {
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentInfo");
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(productSelection, "productInfo");
        return new UserSignUpRequest.ProductDetails(paymentDetails.getPromoCode(), TenantMapper2.INSTANCE.tenantIdOf(tenant), productSelection.getProduct().getProductType().getCode());
    }

    /**
     * Returns null when no delivery address was given, so the request then has no tag details.
     */
    public final UserSignUpRequest.TagDetails buildTagDetails(VehicleAndTagInformation vehicleAndTagInformation) {
        Intrinsics.checkNotNullParameter(vehicleAndTagInformation, "vehicleAndTagInformation");
        Address tagDeliveryAddress = vehicleAndTagInformation.getTagDeliveryAddress();
        if (tagDeliveryAddress != null) {
            return new UserSignUpRequest.TagDetails(AddressMapper2.toApiAddress(tagDeliveryAddress));
        }
        return null;
    }

    /**
     * The title is upper-cased with the default locale, so "mr" becomes "MR", and a null title
     * stays null. The marketing opt-in is read from the payment details, not from the personal
     * information.
     */
    public final ApiUserDetails buildUserDetails(PersonalInformation personalInformation, SecurityInfo securityInfo, Addresses addresses, PaymentDetails paymentDetails) {
        Intrinsics.checkNotNullParameter(personalInformation, "personalInfo");
        Intrinsics.checkNotNullParameter(securityInfo, "securityInfo");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentInfo");
        String title = personalInformation.getTitle();
        String upperCaseTitle = title != null ? title.toUpperCase() : null;
        String firstName = personalInformation.getFirstName();
        String lastName = personalInformation.getLastName();
        String email = personalInformation.getEmail();
        ApiEmailAddress apiEmailAddress = new ApiEmailAddress(email);
        String mobileNumber = personalInformation.getMobileNumber();
        String username = personalInformation.getUsername();
        String pin = securityInfo.getPin();
        String password = securityInfo.getPassword();
        ApiAddress apiAddress = AddressMapper2.toApiAddress(addresses.getPersonalAddress());
        Address mailingAddress = addresses.getMailingAddress();
        ApiAddress mailingApiAddress;
        // Falls back to the personal address when no mailing address is set
        if (mailingAddress == null || (mailingApiAddress = AddressMapper2.toApiAddress(mailingAddress)) == null) {
            // Also taken when mapping the mailing address itself returns null.
            mailingApiAddress = AddressMapper2.toApiAddress(addresses.getPersonalAddress());
        }
        return new ApiUserDetails(upperCaseTitle, firstName, lastName, apiEmailAddress, mobileNumber, username, pin, password, apiAddress, mailingApiAddress, paymentDetails.getReceiveMarketing());
    }

    /**
     * Produces one entry per stored vehicle, in order, each with the mapped vehicle, the agreement
     * dates and its tag order item.
     */
    public final List<ApiSignUpVehicleDetail> buildVehicleDetails(VehicleAndTagInformation vehicleAndTagInformation) {
        Intrinsics.checkNotNullParameter(vehicleAndTagInformation, "vehicleDetails");
        Iterable vehicles = vehicleAndTagInformation.getVehicles();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
        Iterator it = vehicles.iterator();
        while (it.hasNext()) {
            VehicleAndTagInformation.VehicleListEntry vehicleListEntry = (VehicleAndTagInformation.VehicleListEntry) it.next();
            arrayList.add(new ApiSignUpVehicleDetail(VehicleMapper2.INSTANCE.toApiVehicle(vehicleListEntry.getVehicleAgreement().getVehicle()), vehicleListEntry.getVehicleAgreement().getStartDate(), vehicleListEntry.getVehicleAgreement().getEndDate(), INSTANCE.buildTagOrderItem(vehicleListEntry)));
        }
        return arrayList;
    }

    public final UserSignUpRequest buildSignUpRequest(SignUpStore legacyAccountSignUpRepo) {
        Intrinsics.checkNotNullParameter(legacyAccountSignUpRepo, "legacyAccountSignUpRepo");
        PersonalInformation personalInformation = legacyAccountSignUpRepo.getPersonalInformation();
        if (personalInformation == null) {
            throw new IllegalStateException("Personal info is null, cannot build request".toString());
        }
        SecurityInfo securityInfo = legacyAccountSignUpRepo.getSecurityInfo();
        if (securityInfo == null) {
            throw new IllegalStateException("Security info is null, cannot build request".toString());
        }
        Addresses addresses = legacyAccountSignUpRepo.getAddresses();
        if (addresses == null) {
            throw new IllegalStateException("Address info is null, cannot build request".toString());
        }
        PaymentDetails paymentDetails = legacyAccountSignUpRepo.getPaymentDetails();
        if (paymentDetails == null) {
            throw new IllegalStateException("Payment details is null, cannot build request".toString());
        }
        // User details are built before the product selection is checked, so a missing product
        // selection fails only after this mapping has run.
        ApiUserDetails userDetails = buildUserDetails(personalInformation, securityInfo, addresses, paymentDetails);
        ProductSelection productSelection = legacyAccountSignUpRepo.getProductSelection();
        if (productSelection == null) {
            throw new IllegalStateException("Product selection is null, cannot build request".toString());
        }
        // The tenant is not checked here; a null tenant is rejected by the parameter check in
        // buildProductDetails.
        UserSignUpRequest.ProductDetails productDetails = buildProductDetails(paymentDetails, legacyAccountSignUpRepo.getTenant(), productSelection);
        VehicleAndTagInformation vehicleAndTagInformation = legacyAccountSignUpRepo.getVehicleAndTagInformation();
        if (vehicleAndTagInformation == null) {
            throw new IllegalStateException("Vehicles is null, cannot build request".toString());
        }
        // Tag details may be null; payment details are built last and can throw for invalid top-up
        // settings.
        return new UserSignUpRequest(userDetails, productDetails, buildVehicleDetails(vehicleAndTagInformation), buildTagDetails(vehicleAndTagInformation), buildPaymentDetails(paymentDetails));
    }
}
