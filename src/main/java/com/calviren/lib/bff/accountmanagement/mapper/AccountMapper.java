/*
 * Converts between the account service's wire models and the domain Account, in both directions,
 * and turns error responses into domain exceptions. mapApiAccountToDomainModel is the main path:
 * it maps status, top-up settings, stored card, product type, addresses, business details,
 * characteristics and rewards through private helpers and the AddressMapper, PaymentMethodMapper
 * and ProductTypeMapper singletons. It throws IllegalArgumentException when the input breaks one
 * of their rules. Status strings are translated both ways against the same literals. The injected
 * Json is the only instance state, and it is used only to decode error bodies.
 */
package com.calviren.lib.bff.accountmanagement.mapper;

import com.calviren.lib.bff.accountmanagement.data.exception.PasswordUpdateInvalidException;
import com.calviren.lib.bff.accountmanagement.data.exception.SamePreviousPasswordException;
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount;
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccountBalanceResponse;
import com.calviren.lib.bff.accountmanagement.data.model.ApiBusinessDetails;
import com.calviren.lib.bff.accountmanagement.data.model.ApiCampaign;
import com.calviren.lib.bff.accountmanagement.data.model.ApiCampaignCouponResponse;
import com.calviren.lib.bff.accountmanagement.data.model.ApiCampaignDetailsResponse;
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdateAccountRequest;
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdatePasswordResponse;
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException;
import com.calviren.lib.bff.accountmanagement.exception.NoPaymentPreferenceException;
import com.calviren.lib.bff.common.data.model.ApiAddress;
import com.calviren.lib.bff.common.mapper.AddressMapper;
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetails;
import com.calviren.lib.bff.payment.data.model.ApiPaymentMethod;
import com.calviren.lib.bff.payment.mapper.PaymentMethodMapper;
import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Addresses;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.TopUpSettings;
import com.calviren.lib.linktdomain.model.rewards.Campaign;
import com.calviren.lib.linktdomain.model.rewards.Coupon;
import com.calviren.lib.network.common.data.model.ApiStatusResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class AccountMapper {
    /**
     * These are the wire strings for account and reward statuses. mapAccountStatusToApiString
     * returns six of them and mapAccountReward compares against two, while the string switches
     * below repeat the same values as literals, so a change here has to be made there as well.
     */
    private static final String API_STATUS_ACTIVE = "ACTIVE";
    private static final String API_STATUS_AWAITING_FINAL_PAYMENT = "AWAITING_FINAL_PAYMENT";
    private static final String API_STATUS_CANCELLED = "CANCELLED";
    private static final String API_STATUS_CLOSED = "CLOSED";
    private static final String API_STATUS_LOW_BALANCE = "LOW_BALANCE";
    private static final String API_STATUS_PENDING = "ACCOUNT_PENDING";
    private static final String API_STATUS_PENDING_CLOSURE = "PENDING_CLOSURE";
    private static final String API_STATUS_POSTPAID_OVERDUE = "POSTPAID_OVERDUE";
    private static final String API_STATUS_PREPAID_OVERDRAWN = "PREPAID_OVERDRAWN";
    private static final String API_STATUS_PROCESSING_REFUND = "PROCESSING_REFUND";
    private static final String API_STATUS_REWARD_INACTIVE = "INACTIVE";
    private static final String API_STATUS_SUSPENDED = "SUSPENDED";
    /**
     * Companion holds nothing; the constants live on the outer class.
     */
    public static final Companion Companion = new Companion(null);
    private final Json json;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * json must not be null. Only mapApiErrorResponseToDomainException reads it.
     */
    public AccountMapper(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    /**
     * Chooses the exception for a 400 error by mnemonic. ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES
     * gives NoPaymentPreferenceException. ACCOUNT_INVALID_NO_GTV_ACCOUNT and
     * ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID give AccountErrorException with the mnemonic as its
     * message. Any other value, null included, gives AccountErrorException with a null message.
     */
    private final DomainException getErrorResponseBasedOnMnemonic(String accountId, ProductType productType, Account.Status accountStatus, Tenant tenant, String mnemonic) {
        if (mnemonic != null) {
            // The hash code only narrows down the candidate and equals confirms it, so a different
            // string that shares a hash falls through to the generic exception.
            int iHashCode = mnemonic.hashCode();
            if (iHashCode != -1540458189) {
                if (iHashCode != -64257113) {
                    if (iHashCode == 303729243 && mnemonic.equals("ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES")) {
                        return new NoPaymentPreferenceException(accountId, productType, accountStatus, tenant, "ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES");
                    }
                } else if (mnemonic.equals("ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID")) {
                    return new AccountErrorException(accountId, productType, tenant, accountStatus, "ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID");
                }
            } else if (mnemonic.equals("ACCOUNT_INVALID_NO_GTV_ACCOUNT")) {
                return new AccountErrorException(accountId, productType, tenant, accountStatus, "ACCOUNT_INVALID_NO_GTV_ACCOUNT");
            }
        }
        // Mask 16 nulls the message argument, which makes this the no-message fallback for unknown
        // or missing mnemonics.
        return new AccountErrorException(accountId, productType, tenant, accountStatus, null, 16, null);
    }

    /**
     * Works out the primary address. Exactly one of the two addresses must be present, and
     * statementsInBusinessName must be TRUE exactly when the business address is the one present.
     * Example: personal address set, business null, flag null or false gives the personal address.
     * Personal set with flag TRUE throws. Both null or both set throws the "Exactly one" error.
     * Business set with flag false or null throws.
     */
    private final Address mapApiAccountAddressesToDomainPrimaryAddress(ApiAddress personalAddress, ApiAddress businessAddress, Boolean statementsInBusinessName) {
        if (personalAddress != null && businessAddress == null) {
            if (!Intrinsics.areEqual(statementsInBusinessName, Boolean.TRUE)) {
                return AddressMapper.INSTANCE.mapApiAddressToDomainPersonalAddress(personalAddress);
            }
            throw new IllegalArgumentException("Statements must not be in a business name if business address is null".toString());
        }
        // When this is reached, the personal-only case has already returned or thrown, so the
        // condition catches both-null and both-set.
        if (personalAddress != null || businessAddress == null) {
            throw new IllegalArgumentException(("Exactly one address should be null. personalAddress: " + personalAddress + ", businessAddress: " + businessAddress).toString());
        }
        if (Intrinsics.areEqual(statementsInBusinessName, Boolean.TRUE)) {
            return AddressMapper.INSTANCE.mapApiAddressToDomainBusinessAddress(businessAddress);
        }
        throw new IllegalArgumentException("Statements must be in a business name if business address is not null".toString());
    }

    /**
     * Company name is checked first and business type last; either one being null throws. The
     * business number uses abn and falls back to acn, and stays null if both are missing. The
     * phone number is optional.
     */
    private final Account.BusinessDetails mapApiBusinessDetailsToDomainModel(ApiBusinessDetails apiBusinessDetails) {
        String companyName = apiBusinessDetails.getCompanyName();
        if (companyName == null) {
            throw new IllegalArgumentException("Business must have company name".toString());
        }
        String abn = apiBusinessDetails.getAbn();
        if (abn == null) {
            abn = apiBusinessDetails.getAcn();
        }
        String businessPhoneNumber = apiBusinessDetails.getBusinessPhoneNumber();
        String businessType = apiBusinessDetails.getBusinessType();
        if (businessType != null) {
            return new Account.BusinessDetails(companyName, abn, businessPhoneNumber, businessType);
        }
        throw new IllegalArgumentException("Business must have business type".toString());
    }

    /**
     * Copies the campaign code and coupon value. It is shared by the campaign-details and coupon
     * mappings.
     */
    private final Campaign mapApiCampaignToDomainModel(ApiCampaign apiCampaign) {
        return new Campaign(apiCampaign.getCampaignCode(), apiCampaign.getCouponValue());
    }

    /**
     * Returns null when there are no payment details; otherwise isAutoTopUp must be set or this
     * throws. Top-up amount, trigger amount and payment method are read from autoPayment, and the
     * low-balance trigger from manualPayment. Whichever part is missing leaves its slot null.
     */
    private final TopUpSettings mapApiPaymentDetailsToDomainTopUpSettings(ApiPaymentDetails apiPaymentDetails) {
        PaymentMethod paymentMethod;
        List<ApiPaymentMethod> paymentMethods;
        if (apiPaymentDetails == null) {
            return null;
        }
        Boolean isAutoTopUp = apiPaymentDetails.isAutoTopUp();
        if (isAutoTopUp == null) {
            throw new IllegalArgumentException("`isAutoTopUp` must be available for Galileo account".toString());
        }
        boolean autoTopUp = isAutoTopUp.booleanValue();
        ApiPaymentDetails.ApiPaymentType.ApiAutoPayment autoPayment = apiPaymentDetails.getAutoPayment();
        BigDecimal topUpAmount = autoPayment != null ? autoPayment.getTopUpAmount() : null;
        ApiPaymentDetails.ApiPaymentType.ApiAutoPayment autoPayment2 = apiPaymentDetails.getAutoPayment();
        BigDecimal triggerAmount = autoPayment2 != null ? autoPayment2.getTriggerAmount() : null;
        ApiPaymentDetails.ApiPaymentType.ApiAutoPayment autoPayment3 = apiPaymentDetails.getAutoPayment();
        // A null method list and an empty one both end with a null payment method; only the first
        // method in the list is mapped.
        if (autoPayment3 == null || (paymentMethods = autoPayment3.getPaymentMethods()) == null) {
            paymentMethod = null;
        } else {
            ApiPaymentMethod apiPaymentMethod = (ApiPaymentMethod) CollectionsKt.firstOrNull(paymentMethods);
            paymentMethod = apiPaymentMethod != null ? PaymentMethodMapper.INSTANCE.mapApiPaymentMethodToDomainModel(apiPaymentMethod) : null;
        }
        ApiPaymentDetails.ApiPaymentType.ApiManualPayment manualPayment = apiPaymentDetails.getManualPayment();
        BigDecimal lowBalanceTriggerAmount = manualPayment != null ? manualPayment.getLowBalanceTriggerAmount() : null;
        return new TopUpSettings(autoTopUp, topUpAmount, triggerAmount, paymentMethod, lowBalanceTriggerAmount);
    }

    /**
     * Only credit card methods are mapped. Any other kind of method, or null, gives null.
     */
    private final CreditCard mapApiPaymentMethodApiCreditCard(ApiPaymentMethod apiPaymentMethod) {
        if (apiPaymentMethod instanceof ApiPaymentMethod.ApiCreditCard) {
            return PaymentMethodMapper.INSTANCE.mapApiCreditCardToDomainModel((ApiPaymentMethod.ApiCreditCard) apiPaymentMethod);
        }
        return null;
    }

    private final ApiUpdateAccountRequest.ApiUpdateBusinessDetails mapBusinessDetailsToApiModel(Account.BusinessDetails domainBusinessDetails) {
        String businessNumberAbnAcn = domainBusinessDetails.getBusinessNumberAbnAcn();
        // Example: an 11-character number goes into the first argument and a 9-character one into
        // the second. A null number, or any other length such as 10, leaves both arguments null,
        // so no business number is sent.
        Integer numValueOf = businessNumberAbnAcn != null ? Integer.valueOf(businessNumberAbnAcn.length()) : null;
        // The number's length decides whether it is sent as the 11-digit or the 9-digit business number
        return new ApiUpdateAccountRequest.ApiUpdateBusinessDetails((numValueOf != null && numValueOf.intValue() == 11) ? domainBusinessDetails.getBusinessNumberAbnAcn() : null, (numValueOf != null && numValueOf.intValue() == 9) ? domainBusinessDetails.getBusinessNumberAbnAcn() : null, domainBusinessDetails.getBusinessName(), domainBusinessDetails.getBusinessType(), domainBusinessDetails.getBusinessPhone());
    }

    /**
     * Accepts only a status exactly equal to "SUCCESS", compared case-sensitively. Any other
     * status, null included, throws IllegalStateException naming the status.
     */
    public final void checkUpdatePasswordResponse(ApiUpdatePasswordResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (Intrinsics.areEqual(response.getStatus(), "SUCCESS")) {
            return;
        }
        throw new IllegalStateException(("Unexpected 'Update password' result: " + response.getStatus()).toString());
    }

    /**
     * The balance and due amount are copied from the response unchanged.
     */
    public final Account.Balance mapAccountBalance(ApiAccountBalanceResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new Account.Balance(response.getBalance(), new Account.AmountDue(response.getDueAmount(), null));
    }

    /**
     * Only an errorCode of 400 produces an exception. Any other code returns null, so callers have
     * to treat a null result as "no mapped account error".
     */
    public final Throwable mapAccountErrorResponse(String accountId, ProductType productType, Account.Status accountStatus, Tenant tenant, int errorCode, String errorMnemonic) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
        if (errorCode != 400) {
            return null;
        }
        return getErrorResponseBasedOnMnemonic(accountId, productType, accountStatus, tenant, errorMnemonic);
    }

    /**
     * ACTIVE maps to ACTIVE and INACTIVE to INACTIVE. Any other value, null included, becomes
     * UNKNOWN instead of throwing, so an unexpected reward status does not stop the account from
     * being mapped.
     */
    public final Account.AccountReward mapAccountReward(ApiAccount.ApiAccountReward apiReward) {
        Account.RewardStatus rewardStatus;
        Intrinsics.checkNotNullParameter(apiReward, "apiReward");
        String id = apiReward.getId();
        String status = apiReward.getStatus();
        if (Intrinsics.areEqual(status, API_STATUS_ACTIVE)) {
            rewardStatus = Account.RewardStatus.ACTIVE;
        } else if (Intrinsics.areEqual(status, API_STATUS_REWARD_INACTIVE)) {
            rewardStatus = Account.RewardStatus.INACTIVE;
        } else {
            rewardStatus = Account.RewardStatus.UNKNOWN;
        }
        return new Account.AccountReward(id, rewardStatus);
    }

    /**
     * Reverses mapApiAccountStatusToDomainModel for the same six statuses. A Status constant that
     * is not listed throws NoWhenBranchMatchedException.
     */
    public final String mapAccountStatusToApiString(Account.Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case ACTIVE:
                return API_STATUS_ACTIVE;
            case OVERDUE:
                return API_STATUS_POSTPAID_OVERDUE;
            case OVERDRAWN:
                return API_STATUS_PREPAID_OVERDRAWN;
            case LOW_BALANCE:
                return API_STATUS_LOW_BALANCE;
            case SUSPENDED:
                return API_STATUS_SUSPENDED;
            case ACCOUNT_PENDING:
                return API_STATUS_PENDING;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Six wire statuses are recognised. Any other string, including the unsupported ones such as
     * CLOSED, is logged through Timber and returns null, which mapApiAccountToDomainModel turns
     * into an IllegalArgumentException.
     */
    public final Account.Status mapApiAccountStatusToDomainModel(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case "ACTIVE":
                return Account.Status.ACTIVE;
            case "PREPAID_OVERDRAWN":
                return Account.Status.OVERDRAWN;
            case "SUSPENDED":
                return Account.Status.SUSPENDED;
            case "POSTPAID_OVERDUE":
                return Account.Status.OVERDUE;
            case "ACCOUNT_PENDING":
                return Account.Status.ACCOUNT_PENDING;
            case "LOW_BALANCE":
                return Account.Status.LOW_BALANCE;
        }
        Timber.e("Unsupported or Invalid account status: " + status);
        return null;
    }

    /**
     * Builds the domain Account from a wire account plus a balance fetched separately, which is
     * passed through as it is. Status and product type must already have been checked, because a
     * null from either mapper throws here.
     */
    public final Account mapApiAccountToDomainModel(ApiAccount apiAccount, Account.Balance balance) {
        ApiPaymentDetails.ApiPaymentType.ApiManualPayment manualPayment;
        List<ApiPaymentMethod> paymentMethods;
        Intrinsics.checkNotNullParameter(apiAccount, "apiAccount");
        String id = apiAccount.getId();
        String externalId = apiAccount.getExternalId();
        Account.Status statusMapApiAccountStatusToDomainModel = mapApiAccountStatusToDomainModel(apiAccount.getStatus());
        if (statusMapApiAccountStatusToDomainModel == null) {
            throw new IllegalArgumentException("Account status should be validated prior to attempting to map account to domain".toString());
        }
        TopUpSettings topUpSettingsMapApiPaymentDetailsToDomainTopUpSettings = mapApiPaymentDetailsToDomainTopUpSettings(apiAccount.getPaymentDetails());
        ApiPaymentDetails paymentDetails = apiAccount.getPaymentDetails();
        // The stored credit card comes from the first manual-payment method, separate from the
        // auto-payment method kept in the top-up settings. A missing level on that path, an empty
        // list or a non-card method gives null.
        CreditCard creditCardMapApiPaymentMethodApiCreditCard = mapApiPaymentMethodApiCreditCard((paymentDetails == null || (manualPayment = paymentDetails.getManualPayment()) == null || (paymentMethods = manualPayment.getPaymentMethods()) == null) ? null : (ApiPaymentMethod) CollectionsKt.firstOrNull(paymentMethods));
        ProductType.GalileoProductType galileoProductTypeMapApiProductToDomainModel = ProductTypeMapper.INSTANCE.mapApiProductToDomainModel(apiAccount.getProduct(), apiAccount.getTaxiDetails());
        if (galileoProductTypeMapApiProductToDomainModel == null) {
            throw new IllegalArgumentException("Product type must be validated prior to attempting to map account to domain".toString());
        }
        ApiAddress personalAddress = apiAccount.getPersonalAddress();
        ApiAddress businessAddress = apiAccount.getBusinessAddress();
        ApiBusinessDetails businessDetails = apiAccount.getBusinessDetails();
        // The flag is null when there are no business details. In that case the helper accepts
        // only a personal address.
        Address addressMapApiAccountAddressesToDomainPrimaryAddress = mapApiAccountAddressesToDomainPrimaryAddress(personalAddress, businessAddress, businessDetails != null ? Boolean.valueOf(businessDetails.getStatementsInBusinessName()) : null);
        Address addressMapApiAddressToDomainMailingAddress = AddressMapper.INSTANCE.mapApiAddressToDomainMailingAddress(apiAccount.getMailingAddress());
        Addresses addresses = new Addresses(addressMapApiAccountAddressesToDomainPrimaryAddress, addressMapApiAddressToDomainMailingAddress);
        ApiAccount.ApiTaxiDetails taxiDetails = apiAccount.getTaxiDetails();
        String accreditationCertificateNumber = taxiDetails != null ? taxiDetails.getAccreditationCertificateNumber() : null;
        ApiBusinessDetails businessDetails2 = apiAccount.getBusinessDetails();
        // Business details are mapped only when statementsInBusinessName is true; otherwise they
        // stay null, even if the API sent them.
        Account.BusinessDetails businessDetailsMapApiBusinessDetailsToDomainModel = (businessDetails2 == null || !businessDetails2.getStatementsInBusinessName()) ? null : mapApiBusinessDetailsToDomainModel(businessDetails2);
        ApiAccount.ApiAccountCharacteristics characteristics2 = apiAccount.getCharacteristics();
        // Characteristics are required: a null value throws here.
        Intrinsics.checkNotNull(characteristics2);
        Account.Characteristics characteristics3 = new Account.Characteristics(characteristics2.isChargeLostTagFee());
        List<ApiAccount.ApiAccountReward> accountRewards = apiAccount.getAccountRewards();
        ArrayList arrayList;
        if (accountRewards != null) {
            // The target list is sized from the reward list; the 10 is only a fallback for inputs
            // whose size is unknown.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountRewards, 10));
            for (ApiAccount.ApiAccountReward reward : accountRewards) {
                arrayList.add(mapAccountReward(reward));
            }
        } else {
            arrayList = null;
        }
        // A missing reward list becomes an empty list, so the Account never holds null rewards.
        List rewards = arrayList == null ? CollectionsKt.emptyList() : arrayList;
        Account account = new Account(id, externalId, balance, statusMapApiAccountStatusToDomainModel, null, null, topUpSettingsMapApiPaymentDetailsToDomainTopUpSettings, creditCardMapApiPaymentMethodApiCreditCard, galileoProductTypeMapApiProductToDomainModel, null, addresses, accreditationCertificateNumber, businessDetailsMapApiBusinessDetailsToDomainModel, characteristics3, rewards);
        // This check runs after the Account is built: a Prepaid product whose payment details were
        // absent, and so has null top-up settings, is rejected.
        if ((account.getProductType() instanceof ProductType.GalileoProductType.Prepaid) && account.getTopUpSettings() == null) {
            throw new IllegalArgumentException("Prepaid accounts must have top-up settings".toString());
        }
        return account;
    }

    /**
     * Five closed or closing statuses map to their own values. Any other string, including
     * supported ones such as ACTIVE, becomes UNKNOWN instead of throwing.
     */
    public final Account.UnsupportedStatus mapApiAccountUnsupportedAccountToDomainModel(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case "CLOSED":
                return Account.UnsupportedStatus.CLOSED;
            case "PENDING_CLOSURE":
                return Account.UnsupportedStatus.PENDING_CLOSURE;
            case "PROCESSING_REFUND":
                return Account.UnsupportedStatus.PROCESSING_REFUND;
            case "CANCELLED":
                return Account.UnsupportedStatus.CANCELLED;
            case "AWAITING_FINAL_PAYMENT":
                return Account.UnsupportedStatus.AWAITING_FINAL_PAYMENT;
            default:
                return Account.UnsupportedStatus.UNKNOWN;
        }
    }

    /**
     * Takes only the campaign out of the response and maps it through the shared campaign helper.
     */
    public final Campaign mapApiCampaignDetailsResponseToDomainModel(ApiCampaignDetailsResponse apiCampaignDetailsResponse) {
        Intrinsics.checkNotNullParameter(apiCampaignDetailsResponse, "apiCampaignDetailsResponse");
        return mapApiCampaignToDomainModel(apiCampaignDetailsResponse.getCampaign());
    }

    public final Coupon mapApiCouponToDomainModel(ApiCampaignCouponResponse apiCampaignCouponResponse) {
        Intrinsics.checkNotNullParameter(apiCampaignCouponResponse, "apiCampaignCouponResponse");
        // Pairs the mapped campaign with the response's barcode id.
        return new Coupon(mapApiCampaignToDomainModel(apiCampaignCouponResponse.getCampaign()), apiCampaignCouponResponse.getBarcodeId());
    }

    /**
     * Decodes the error body with the injected json and recognises only the two password-update
     * mnemonics. Any other mnemonic throws IllegalStateException, and a body that does not decode
     * makes decodeFromString throw before any mnemonic is checked.
     */
    public final DomainException mapApiErrorResponseToDomainException(String responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        ApiStatusResponse apiStatusResponse = this.json.decodeFromString(ApiStatusResponse.Companion.serializer(), responseBody);
        String mnemonic = apiStatusResponse.getStatus().getMnemonic();
        if (Intrinsics.areEqual(mnemonic, "PASSWORD_UPDATE_INVALID")) {
            // Mask 1 selects the null cause, so neither password exception wraps anything.
            return new PasswordUpdateInvalidException(null, 1, null);
        }
        if (Intrinsics.areEqual(mnemonic, "PASSWORD_UPDATE_INVALID_SAME_PREVIOUS")) {
            return new SamePreviousPasswordException(null, 1, null);
        }
        throw new IllegalStateException(("Unexpected mnemonic status 'Update password' : " + apiStatusResponse.getStatus().getMnemonic()).toString());
    }

    /**
     * Builds the account update request. AddressMapper splits the primary address into a pair,
     * whose first and second parts go into the request's first and third fields. A null mailing
     * address or null business details leaves that field null, and three more fields are always
     * null.
     */
    public final ApiUpdateAccountRequest mapUpdateAccountToApiModel(Address primaryAddress, Address mailingAddress, Account.BusinessDetails businessDetails) {
        ApiUpdateAccountRequest.ApiUpdateBusinessDetails apiUpdateBusinessDetailsMapBusinessDetailsToApiModel;
        AddressMapper addressMapper = AddressMapper.INSTANCE;
        Pair<ApiAddress, ApiAddress> pairMapPrimaryAddressToApiModel = addressMapper.mapPrimaryAddressToApiModel(primaryAddress);
        ApiAddress apiAddressA = pairMapPrimaryAddressToApiModel.component1();
        ApiAddress apiAddressB = pairMapPrimaryAddressToApiModel.component2();
        ApiAddress apiAddressMapAddressToApiModel = mailingAddress != null ? addressMapper.mapAddressToApiModel(mailingAddress) : null;
        if (businessDetails != null) {
            apiUpdateBusinessDetailsMapBusinessDetailsToApiModel = mapBusinessDetailsToApiModel(businessDetails);
        } else {
            apiUpdateBusinessDetailsMapBusinessDetailsToApiModel = null;
        }
        return new ApiUpdateAccountRequest(apiAddressA, apiAddressMapAddressToApiModel, apiAddressB, null, null, null, apiUpdateBusinessDetailsMapBusinessDetailsToApiModel);
    }
}
