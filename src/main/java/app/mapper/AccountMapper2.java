/*
 * Converts account and profile data between the API request and response models and the domain
 * models. A profile is built in steps: the tenant is resolved, then personal details and contact
 * numbers are mapped, then the account summaries pass through a product filter and a status
 * filter. Each filter stage throws a domain exception carrying the tenant when no account survives
 * it. A full account maps the API status string to a domain status according to whether its
 * product code is prepaid, and toApiAccountStatus maps a domain status back to an API string. The
 * smaller helpers convert contact numbers, card types, amounts due and rewards, and no method
 * keeps any state between calls.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.request.ApiExtendedPersonalDetails;
import com.calviren.citylink.data.api.model.request.ApiPersonalDetails;
import com.calviren.citylink.data.api.model.response.ApiAccount;
import com.calviren.citylink.data.api.model.response.ApiAccountState;
import com.calviren.citylink.data.api.model.response.ApiAccountSummary;
import com.calviren.citylink.data.api.model.response.ApiAmountDue;
import com.calviren.citylink.data.api.model.response.ApiContactNumber;
import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod;
import com.calviren.citylink.data.api.model.response.ApiEmailAddress;
import com.calviren.citylink.data.api.model.response.ApiExtendedPersonalInfo;
import com.calviren.citylink.data.api.model.response.ApiProfile;
import com.calviren.citylink.data.api.model.response.Product;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException;
import com.calviren.lib.linktdomain.exception.NoValidAccountsException;
import com.calviren.lib.linktdomain.exception.ProductNotSupportedException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AccountSummary;
import com.calviren.lib.linktdomain.model.Addresses;
import com.calviren.lib.linktdomain.model.ContactNumbers;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.TopUpSettings;
import com.calviren.lib.tuapi.data.model.ApiCreditCardType;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;
import mapper.PaymentMapper2Kt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.ui.keyboard.Strings;

import validation.ProductLists;

import app.time2.DateFormatter;

import kotlin.collections.CollectionsKt;

/**
 * Account mapper to convert API models to domain models and vice versa.
 */
public final class AccountMapper2 {

    /**
     * Validation extension for [ApiAccountSummary] so that we can determine whether
     * a summary should be included in the summary list.
     */
    private static final List<ApiAccountSummary> filterByProductSupported(List<ApiAccountSummary> accounts) {
        // Keeps the summaries whose product code ProductLists accepts and returns them in input
        // order in a new list. A summary with no product passes a null code to that check.
        List<ApiAccountSummary> supportedAccounts = new ArrayList<>();
        for (ApiAccountSummary summary : accounts) {
            ProductLists productLists = ProductLists.INSTANCE;
            Product product = summary.getProduct();
            if (productLists.isProductCode(product != null ? product.getCode() : null)) {
                supportedAccounts.add(summary);
            }
        }
        return supportedAccounts;
    }

    /**
     * Works the same way as the product filter but tests the account state's status name.
     * mapAccountSummaries runs it second, and only on the accounts that already passed the product
     * filter.
     */
    private static final List<ApiAccountSummary> filterByStatusSupported(List<ApiAccountSummary> accounts) {
        List<ApiAccountSummary> supportedAccounts = new ArrayList<>();
        for (ApiAccountSummary summary : accounts) {
            ProductLists productLists = ProductLists.INSTANCE;
            ApiAccountState accountState = summary.getAccountState();
            if (productLists.isStatusName(accountState != null ? accountState.getStatus() : null)) {
                supportedAccounts.add(summary);
            }
        }
        return supportedAccounts;
    }

    /**
     * Builds the payload for AccountStatusNotSupportedException. It first keeps the summaries
     * whose status fails the ProductLists check, then tags each one with an UnsupportedStatus.
     */
    private static final List<Account.UnsupportedAccount> collectUnsupportedAccounts(List<ApiAccountSummary> accounts) {
        List<ApiAccountSummary> unsupportedAccounts = new ArrayList<>();
        for (ApiAccountSummary summary : accounts) {
            ProductLists productLists = ProductLists.INSTANCE;
            ApiAccountState accountState = summary.getAccountState();
            if (!productLists.isStatusName(accountState != null ? accountState.getStatus() : null)) {
                unsupportedAccounts.add(summary);
            }
        }
        List<Account.UnsupportedAccount> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unsupportedAccounts, 10));
        for (ApiAccountSummary summary : unsupportedAccounts) {
            // UNKNOWN is the fallback when the state or its status is null, and also when the
            // string matches none of the cases. For example, "Closed" gives CLOSED, while an
            // unlisted "Frozen" gives UNKNOWN. Matching is exact and case-sensitive.
            Account.UnsupportedStatus unsupportedStatus = Account.UnsupportedStatus.UNKNOWN;
            ApiAccountState accountState = summary.getAccountState();
            String apiStatus = accountState != null ? accountState.getStatus() : null;
            if (apiStatus != null) {
                switch (apiStatus) {
                    case "Cancelled":
                        unsupportedStatus = Account.UnsupportedStatus.CANCELLED;
                        break;
                    case "Pending Activation":
                        unsupportedStatus = Account.UnsupportedStatus.LEGACY_PENDING_ACTIVATION;
                        break;
                    case "Closure Pending":
                        unsupportedStatus = Account.UnsupportedStatus.PENDING_CLOSURE;
                        break;
                    case "Awaiting Final Payment":
                        unsupportedStatus = Account.UnsupportedStatus.AWAITING_FINAL_PAYMENT;
                        break;
                    case "Processing Refund":
                        unsupportedStatus = Account.UnsupportedStatus.PROCESSING_REFUND;
                        break;
                    case "Closed":
                        unsupportedStatus = Account.UnsupportedStatus.CLOSED;
                        break;
                    default:
                        unsupportedStatus = Account.UnsupportedStatus.UNKNOWN;
                        break;
                }
            }
            // The unsupported status is decided by the switch above, and toUnsupportedAccount
            // copies the account id and product type.
            result.add(toUnsupportedAccount(summary, unsupportedStatus));
        }
        return result;
    }

    /**
     * Runs two stages, and either can end the mapping with an exception. For example, take three
     * accounts: A has an unaccepted product, B has an accepted product with status "Closed", and C
     * has an accepted product with status "Active". The result is only C's summary.
     */
    private static final List<AccountSummary> mapAccountSummaries(Tenant tenant, List<ApiAccountSummary> accounts) throws NoValidAccountsException, ProductNotSupportedException, AccountStatusNotSupportedException {
        List<ApiAccountSummary> productSupportedAccounts = filterByProductSupported(accounts);
        // An empty input list also ends up here, so a profile with no accounts raises
        // ProductNotSupportedException with an empty list.
        if (productSupportedAccounts.isEmpty()) {
            // No account passed the product filter, so every input account is reported with its
            // raw code and status, and either of those may be null.
            List<Account.UnsupportedProduct> unsupportedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ApiAccountSummary summary : accounts) {
                String accountId = summary.getAccountId();
                Product product = summary.getProduct();
                String code = product != null ? product.getCode() : null;
                ApiAccountState accountState = summary.getAccountState();
                Account.UnsupportedProduct unsupportedProduct = new Account.UnsupportedProduct(accountId, code, accountState != null ? accountState.getStatus() : null);
                unsupportedProducts.add(unsupportedProduct);
            }
            throw new ProductNotSupportedException(tenant, unsupportedProducts);
        }
        List<ApiAccountSummary> validStateAccounts = filterByStatusSupported(productSupportedAccounts);
        // Only accounts with an accepted product are reported here, so an account rejected for its
        // product never appears in this exception.
        if (validStateAccounts.isEmpty()) {
            throw new AccountStatusNotSupportedException(tenant, collectUnsupportedAccounts(productSupportedAccounts));
        }
        // When at least one account is valid, the accounts dropped by either filter are discarded
        // without any error.
        List<AccountSummary> accountSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validStateAccounts, 10));
        for (ApiAccountSummary summary : validStateAccounts) {
            accountSummaries.add(toAccountSummary(summary));
        }
        return accountSummaries;
    }

    /**
     * Derives the prepaid flag from the legacy product type for this code. As a result, the same
     * API status can map to different domain statuses for different products.
     */
    public static final Account.Status toAccountStatus(String productCode, String apiStatus) {
        Intrinsics.checkNotNullParameter(productCode, "productCode");
        Intrinsics.checkNotNullParameter(apiStatus, "apiStatus");
        return resolveAccountStatus(ProductType.LegacyProductType.Companion.fromProductCode(productCode).isPrepaid(), apiStatus);
    }

    /**
     * Matches the status string exactly. "Suspended Charge" becomes OVERDRAWN for prepaid products
     * and OVERDUE otherwise. "Low Balance" is valid only for prepaid: resolveAccountStatus(false,
     * "Low Balance") matches no case, leaves the status null and throws IllegalArgumentException.
     */
    public static final Account.Status resolveAccountStatus(boolean isPrepaid, String apiStatus) {
        Intrinsics.checkNotNullParameter(apiStatus, "apiStatus");
        Account.Status status = null;
        if (isPrepaid) {
            switch (apiStatus) {
                case "Suspended Charge":
                    status = Account.Status.OVERDRAWN;
                    break;
                case "Suspended Enforce":
                    status = Account.Status.SUSPENDED;
                    break;
                case "Low Balance":
                    status = Account.Status.LOW_BALANCE;
                    break;
                case "Active":
                    status = Account.Status.ACTIVE;
                    break;
                default:
                    break;
            }
        } else if (isPrepaid) {
            throw new NoWhenBranchMatchedException();
        } else {
            switch (apiStatus) {
                case "Suspended Charge":
                    status = Account.Status.OVERDUE;
                    break;
                case "Suspended Enforce":
                    status = Account.Status.SUSPENDED;
                    break;
                case "Active":
                    status = Account.Status.ACTIVE;
                    break;
                default:
                    break;
            }
        }
        // The status stays null only when no case matched, and that is the only way to reach the
        // exception below.
        if (status != null) {
            return status;
        }
        throw new IllegalArgumentException("Invalid account status '" + apiStatus + "' for product with 'isPrepaid' '" + isPrepaid + "'");
    }

    /**
     * Maps domain account status to the format the API will understand it.
     *
     * @param accountStatus domain account status to be converted
     * @return [String] representation of the status that API will understand
     *
     * @throws IllegalArgumentException If the domain [AccountStatus] is invalid
     */
    public static final String toApiAccountStatus(Account.Status accountStatus) {
        Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
        // Reverses resolveAccountStatus. OVERDUE and OVERDRAWN both map to "Suspended Charge", and
        // on the way back resolveAccountStatus uses the prepaid flag to tell them apart again.
        switch (accountStatus) {
            case ACTIVE:
                return "Active";
            case OVERDUE:
            case OVERDRAWN:
                return "Suspended Charge";
            case LOW_BALANCE:
                return "Low Balance";
            case SUSPENDED:
                return "Suspended Enforce";
            // ACCOUNT_PENDING has no API string, so it is rejected. Any constant not listed falls
            // to the default and throws NoWhenBranchMatchedException.
            case ACCOUNT_PENDING:
                throw new IllegalArgumentException("Invalid account status '" + accountStatus + "' for TU API");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Pairs the account's personal and mailing addresses, and AddressMapper2 tags each one with
     * its AddressType.
     */
    private static final Addresses buildAddresses(ApiAccount account) {
        return new Addresses(AddressMapper2.toPersonalAddress(account.getPersonalAddress()), AddressMapper2.toMailingAddress(account.getMailAddress()));
    }

    /**
     * The extended form also carries the username. Both forms send the email address and the
     * contact numbers built by toApiContactNumbers.
     */
    public static final ApiPersonalDetails toApiPersonalDetails(PersonalInfo personalInfo, boolean isNewMobileLinkTenant) {
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");

        if (isNewMobileLinkTenant) {
            return new ApiExtendedPersonalDetails(personalInfo.getUsername(), new ApiEmailAddress(personalInfo.getEmailAddress()), toApiContactNumbers(personalInfo.getContactNumbers()));
        }
        return new ApiPersonalDetails(new ApiEmailAddress(personalInfo.getEmailAddress()), toApiContactNumbers(personalInfo.getContactNumbers()));
    }

    private static final Account.AccountReward toAccountReward(ApiAccount.ApiAccountReward reward) {
        String accountId = reward.getId();
        String status = reward.getStatus();
        // The comparison is exact and accepts null, so a null, lower-case or unrecognised status
        // becomes UNKNOWN instead of failing.
        Account.RewardStatus rewardStatus = Intrinsics.areEqual(status, "ACTIVE") ? Account.RewardStatus.ACTIVE : Intrinsics.areEqual(status, "INACTIVE") ? Account.RewardStatus.INACTIVE : Account.RewardStatus.UNKNOWN;
        return new Account.AccountReward(accountId, rewardStatus);
    }

    /**
     * Flattens one API account into the domain Account. The product, state and balance are read
     * without null checks. The status goes through toAccountStatus, which throws
     * IllegalArgumentException for any string outside its table.
     */
    public static final Account toAccount(ApiAccount account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        String accountId = account.getAccountId();
        String externalId = account.getExternalId();
        ApiAmountDue amountDue = account.getAmountDue();
        // The amount due is optional, and when it is absent the balance holds null for it.
        Account.Balance balance = new Account.Balance(account.getAccountBalance().getAmount(), amountDue != null ? toAmountDue(amountDue) : null);
        String code = account.getProduct().getCode();
        String status = account.getAccountState().getStatus();
        Account.Status accountStatus = toAccountStatus(code, status);
        String warning = account.getAccountState().getWarning();
        String action = account.getAccountState().getAction();
        ApiDirectDebitPaymentMethod directDebitPaymentMethod = account.getDirectDebitPaymentMethod();
        TopUpSettings topUpSettings = directDebitPaymentMethod != null ? PaymentMapper2Kt.toTopUpSettings(directDebitPaymentMethod) : null;
        ApiPaymentMethod favouriteCreditCard = account.getFavouriteCreditCard();
        PaymentMethod paymentMethod = favouriteCreditCard != null ? PaymentMapper2Kt.toPaymentMethod(favouriteCreditCard) : null;
        // A favourite card is kept only when it maps to a CreditCard. Any other kind of payment
        // method, or no favourite card at all, leaves this null.
        CreditCard creditCard = paymentMethod instanceof CreditCard ? (CreditCard) paymentMethod : null;
        ProductType.LegacyProductType legacyProductType = ProductType.LegacyProductType.Companion.fromProductCode(account.getProduct().getCode());
        String agreementIdentifier = account.getAgreementIdentifier();
        Addresses buildAddresses = buildAddresses(account);
        Account.Characteristics characteristics = toCharacteristics(account.getCharacteristics());
        List<Account.AccountReward> rewards = null;
        List<ApiAccount.ApiAccountReward> accountRewards = account.getAccountRewards();
        if (accountRewards != null) {
            rewards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountRewards, 10));
            for (ApiAccount.ApiAccountReward reward : accountRewards) {
                rewards.add(toAccountReward(reward));
            }
        }
        // A missing reward list becomes an empty list, so the domain Account always receives a
        // non-null list.
        List<Account.AccountReward> accountRewardList = rewards != null ? rewards : CollectionsKt.emptyList();
        Account result = new Account(accountId, externalId, balance, accountStatus, warning, action, topUpSettings, creditCard, legacyProductType, agreementIdentifier, buildAddresses, null, null, characteristics, accountRewardList);
        return result;
    }

    /**
     * Throws IllegalStateException when the state or the product is null. In this file it is
     * called from mapAccountSummaries for the accounts that passed both filters. A status outside
     * resolveAccountStatus's table still throws IllegalArgumentException through toAccountStatus.
     */
    public static final AccountSummary toAccountSummary(ApiAccountSummary summary) {
        Intrinsics.checkNotNullParameter(summary, "<this>");
        if (summary.getAccountState() == null) {
            throw new IllegalStateException("API account state is null! AccountSummary with null account state should be filtered out before mapping!".toString());
        }
        if (summary.getProduct() == null) {
            throw new IllegalStateException("API account product is null! AccountSummary with null product should be filtered out before mapping!".toString());
        }
        AccountSummary accountSummary = new AccountSummary(summary.getAccountId(), ProductType.LegacyProductType.Companion.fromProductCode(summary.getProduct().getCode()), toAccountStatus(summary.getProduct().getCode(), summary.getAccountState().getStatus()));
        return accountSummary;
    }

    /**
     * Always adds MOBILE, PRIMARY and SECONDARY entries in that order, even when a number is
     * empty, and adds FAX only when it is non-null. This matches toContactNumbers, which defaults
     * the first three to an empty string and the fax number to null.
     */
    public static final List<ApiContactNumber> toApiContactNumbers(ContactNumbers contactNumbers) {
        Intrinsics.checkNotNullParameter(contactNumbers, "<this>");
        List<ApiContactNumber> apiContactNumbers = new ArrayList<>();
        apiContactNumbers.add(new ApiContactNumber("MOBILE", contactNumbers.getMobileNumber()));
        apiContactNumbers.add(new ApiContactNumber("PRIMARY", contactNumbers.getPrimaryNumber()));
        apiContactNumbers.add(new ApiContactNumber("SECONDARY", contactNumbers.getSecondaryNumber()));
        String faxNumber = contactNumbers.getFaxNumber();
        if (faxNumber != null) {
            apiContactNumbers.add(new ApiContactNumber("FAX", faxNumber));
        }
        return apiContactNumbers;
    }

    /**
     * CardType.UNKNOWN and any other unlisted type reach the default branch and throw. Only the
     * four named networks can be converted.
     */
    public static final ApiCreditCardType toApiCreditCardType(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        String typeCode;
        switch (cardType) {
            case VISA:
                typeCode = "VISA";
                break;
            case MASTERCARD:
                typeCode = "MASTERCARD";
                break;
            case DINERS:
                typeCode = "DINERS";
                break;
            case AMEX:
                typeCode = "AMEX";
                break;
            default:
                throw new IllegalArgumentException();
        }
        // The label comes from a second switch over the same four types, so a new card type needs
        // a case in both switches.
        String label = cardTypeLabel(cardType);
        return new ApiCreditCardType(typeCode, label, null, null, null);
    }

    private static final String cardTypeLabel(CreditCard.CardType cardType) {
        switch (cardType) {
            case VISA:
                return "Visa";
            case MASTERCARD:
                return "MasterCard";
            case DINERS:
                return "Diners Club";
            case AMEX:
                return "American Express";
            default:
                throw new IllegalArgumentException("Invalid card type label");
        }
    }

    /**
     * Parses a card type string into the corresponding [CardType] enum type.
     * If no mapping is found then UNKNOWN is returned as a fallback.
     */
    public static final CreditCard.CardType parseCardType(String cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        // Upper-casing makes the match case-insensitive: "visa" and "Visa" both give VISA, while a
        // value such as "Discover" falls through to UNKNOWN instead of throwing.
        String upperCase = cardType.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        switch (upperCase) {
            case "MASTERCARD":
                return CreditCard.CardType.MASTERCARD;
            case "AMEX":
                return CreditCard.CardType.AMEX;
            case "VISA":
                return CreditCard.CardType.VISA;
            case "DINERS":
                return CreditCard.CardType.DINERS;
            default:
                break;
        }
        return CreditCard.CardType.UNKNOWN;
    }

    /**
     * Copies the amount and the due date unchanged, and no date parsing happens here.
     */
    public static final Account.AmountDue toAmountDue(ApiAmountDue apiAmountDue) {
        Intrinsics.checkNotNullParameter(apiAmountDue, "<this>");
        Account.AmountDue amountDue = new Account.AmountDue(apiAmountDue.getAmount(), apiAmountDue.getDueDate());
        return amountDue;
    }

    private static final Account.Characteristics toCharacteristics(ApiAccount.ApiAccountCharacteristics characteristics) {
        // A missing characteristics block defaults chargeLostTagFee to true.
        return new Account.Characteristics(characteristics != null ? characteristics.getChargeLostTagFee() : true);
    }

    /**
     * The product type is null when the summary has no product or no code, so an unsupported
     * account is still reported without product data.
     */
    private static final Account.UnsupportedAccount toUnsupportedAccount(ApiAccountSummary summary, Account.UnsupportedStatus unsupportedAccountStatus) {
        ProductType.LegacyProductType legacyProductType;
        String accountId = summary.getAccountId();
        Product product = summary.getProduct();
        if (product != null) {
            String code = product.getCode();
            if (code != null) {
                legacyProductType = ProductType.LegacyProductType.Companion.fromProductCode(code);
                Account.UnsupportedAccount unsupportedAccount = new Account.UnsupportedAccount(unsupportedAccountStatus, accountId, legacyProductType);
                return unsupportedAccount;
            }
        }
        legacyProductType = null;
        Account.UnsupportedAccount unsupportedAccount2 = new Account.UnsupportedAccount(unsupportedAccountStatus, accountId, legacyProductType);
        return unsupportedAccount2;
    }

    public static final ContactNumbers toContactNumbers(List<ApiContactNumber> apiContactNumbers) {
        Intrinsics.checkNotNullParameter(apiContactNumbers, "<this>");
        // Only the first number of each type is kept
        HashSet<String> seenTypes = new HashSet<>();
        List<ApiContactNumber> distinctNumbers = new ArrayList<>();
        for (ApiContactNumber contactNumber : apiContactNumbers) {
            // HashSet.add returns false for a type already seen, so later duplicates are dropped.
            // For example, the list [MOBILE a, MOBILE b, FAX c] keeps a and c.
            if (seenTypes.add(contactNumber.getType())) {
                distinctNumbers.add(contactNumber);
            }
        }
        // Mobile, primary and secondary default to an empty string when absent, while fax defaults
        // to null. Types other than the four named ones are ignored.
        String mobileNumber = "";
        String secondaryNumber = "";
        String faxNumber = null;
        String primaryNumber = "";
        for (ApiContactNumber contactNumber : distinctNumbers) {
            switch (contactNumber.getType()) {
                case "MOBILE":
                    mobileNumber = contactNumber.getNumber();
                    break;
                case "FAX":
                    faxNumber = contactNumber.getNumber();
                    break;
                case "PRIMARY":
                    primaryNumber = contactNumber.getNumber();
                    break;
                case "SECONDARY":
                    secondaryNumber = contactNumber.getNumber();
                    break;
                default:
                    break;
            }
        }
        ContactNumbers contactNumbers = new ContactNumbers(mobileNumber, primaryNumber, secondaryNumber, faxNumber);
        return contactNumbers;
    }

    /**
     * The tenant is resolved first because mapAccountSummaries attaches it to the exceptions it
     * throws. The builder receives the personal info and the filtered account summaries, is marked
     * as a legacy user, and is returned without being built.
     */
    public static final Profile.Builder toProfileBuilder(ApiProfile profile) {
        try {
            Intrinsics.checkNotNullParameter(profile, "<this>");
            Tenant tenant = TenantMapper2.INSTANCE.fromTenantId(profile.getTenantID());
            return new Profile.Builder().tenant(tenant).personalInfo(toPersonalInfo(profile.getUserName(), profile.getExtendedPersonalInfo(), profile.getEmail(), profile.getContactNumbers())).accountsList(mapAccountSummaries(tenant, profile.getAccounts())).isLegacyUser(true);
        } catch (Throwable error) {
            // Any failure, including the checked account exceptions, is rethrown as it is and not
            // wrapped, so callers see the original exception type.
            throw sneakyRethrow(error);
        }
    }

    /**
     * extendedPersonalInfo and emailAddress are read without null checks.
     */
    private static final PersonalInfo toPersonalInfo(String username, ApiExtendedPersonalInfo extendedPersonalInfo, ApiEmailAddress emailAddress, List<ApiContactNumber> contactNumbers) {
        String title;
        String rawTitle = extendedPersonalInfo.getTitle();
        if (rawTitle != null) {
            // The title is lower-cased with the formatter's locale before it is passed to
            // Strings.capitalize, so "MRS" and "mrs" give the same result. A null title stays
            // null.
            String lowerCase = rawTitle.toLowerCase(DateFormatter.INSTANCE.locale());
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (lowerCase != null) {
                title = Strings.capitalize(lowerCase);
                PersonalInfo personalInfo = new PersonalInfo(title, username, extendedPersonalInfo.getGivenNames(), extendedPersonalInfo.getFamilyName(), emailAddress.getAddress(), toContactNumbers(contactNumbers), false);
                return personalInfo;
            }
        }
        title = null;
        PersonalInfo personalInfo2 = new PersonalInfo(title, username, extendedPersonalInfo.getGivenNames(), extendedPersonalInfo.getFamilyName(), emailAddress.getAddress(), toContactNumbers(contactNumbers), false);
        return personalInfo2;
    }

    /**
     * Maps payment system string representation into enum type.
     */
    public static final CreditCard.CardSubType parseCardSubType(String cardSubType) {
        // Matches CREDIT or DEBIT without regard to case, and null or any other value gives
        // UNKNOWN.
        return Intrinsics.areEqual(cardSubType != null ? cardSubType.toUpperCase() : null, "CREDIT") ? CreditCard.CardSubType.CREDIT : Intrinsics.areEqual(cardSubType != null ? cardSubType.toUpperCase() : null, "DEBIT") ? CreditCard.CardSubType.DEBIT : CreditCard.CardSubType.UNKNOWN;
    }

    /**
     * Rethrows any throwable without declaring it as a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler treats this throw as unchecked. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyRethrow(e), and the method never returns normally.
        throw (T) thrown;
    }

}
