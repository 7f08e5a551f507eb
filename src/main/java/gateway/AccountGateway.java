package gateway;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AccountSummary;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt;
import com.calviren.lib.linktdomain.model.NameChangeReason;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Statement;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Defines the contract for account and profile operations: customer data,
 * payments, statements and other account details.
 */
public interface AccountGateway extends TenantSessionGateway {

    /**
     * Helpers for calls that omit arguments. Each set mask bit marks one parameter as omitted and
     * replaces it with its default. A non-null obj always throws.
     */
    final class AccountGatewayDefaults {
        /**
         * Bit 1 sets useCache to false and bit 2 sets isLegacyUser to false, so mask 3 defaults
         * both. This helper is named getProfile but calls getProfile2.
         */
        public static Single getProfile$default(AccountGateway accountGateway, boolean z, boolean z2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfile");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                z2 = false;
            }
            return accountGateway.getProfile2(z, z2);
        }

        /**
         * Mask bit 1 sets refresh to false.
         */
        public static Observable getProfileResource$default(AccountGateway accountGateway, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileResource");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            return accountGateway.getProfileResource(z);
        }

        /**
         * Bits 1, 2 and 4 null the home address, the business address and the business details.
         * For example, mask 5 nulls the home address and the business details but keeps the
         * business address.
         */
        public static Completable updateAccount$default(AccountGateway accountGateway, Address address, Address address2, Account.BusinessDetails businessDetails, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateAccount");
            }
            if ((i & 1) != 0) {
                address = null;
            }
            if ((i & 2) != 0) {
                address2 = null;
            }
            if ((i & 4) != 0) {
                businessDetails = null;
            }
            return accountGateway.updateAccount2(address, address2, businessDetails);
        }

        /**
         * Only nameChangeReason (bit 4) can default, to null. Both PersonalInfo arguments are
         * always passed as given.
         */
        public static Completable updateCustomer$default(AccountGateway accountGateway, PersonalInfo personalInfo, PersonalInfo personalInfo2, NameChangeReason nameChangeReason, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCustomer");
            }
            if ((i & 4) != 0) {
                nameChangeReason = null;
            }
            return accountGateway.updateCustomer(personalInfo, personalInfo2, nameChangeReason);
        }

        /**
         * updateScheme defaults to true, unlike every other omitted boolean in these helpers,
         * which default to false.
         */
        public static Completable updatePassword$default(AccountGateway accountGateway, String str, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updatePassword");
            }
            if ((i & 2) != 0) {
                z = true;
            }
            return accountGateway.updatePassword(str, z);
        }
    }

    /**
     * Retrieves the list of account summaries.
     */
    List<AccountSummary> getAccountSummaries();

    /**
     * Retrieves the customer's statements.
     *
     * @param accountId The account ID
     */
    Single<List<Statement>> getStatements(String accountId);

    /**
     * Retrieves the customer's statement history.
     *
     * @param accountId The account ID
     */
    Single<List<Statement>> getStatementHistory(String accountId);

    /**
     * Downloads a specific statement file.
     *
     * @param statement The statement to download.
     */
    Single<File> downloadStatement(Statement statement);

    /**
     * The defaults helper passes refresh as false.
     */
    Observable<Resource<Profile>> getProfileResource(boolean refresh);

    /**
     * The defaults helper passes both flags as false.
     */
    Single<Profile> getProfile2(boolean useCache, boolean isLegacyUser);

    /**
     * Kotlin callers' form with both flags defaulted to false.
     */
    default Single<Profile> getProfile() {
        return getProfile2(false, false);
    }

    /**
     * Kotlin callers' form with isLegacyUser defaulted to false.
     */
    default Single<Profile> getProfile(boolean useCache) {
        return getProfile2(useCache, false);
    }

    /**
     * Retrieves addresses matching the given address.
     */
    Single<List<Address>> getAddresses(Address postCode);

    /**
     * Retrieves the details of the last automatic payment, if any.
     */
    Single<Optional<AutoPaymentReceipt>> getLastAutoPayment2(boolean campaignsEnabled);

    /**
     * Sets the automatic top-up payment settings.
     */
    Completable setAutoPayment(
            String customerId,
            BigDecimal amount,
            BigDecimal balanceRestore,
            PaymentMethod paymentMethodName);

    /**
     * Updates the account balance limit.
     */
    Completable updateBalanceLimit(BigDecimal newLimit);

    /**
     * Updates the amount for auto-payment top-ups.
     */
    Completable updateTopUpAmount(String customerId, BigDecimal balanceRestore, BigDecimal amount);

    /**
     * Updates the customer's personal information.
     */
    Completable updateCustomer(
            PersonalInfo customer,
            PersonalInfo currentPersonalInfo,
            NameChangeReason nameChangeReason);

    /**
     * Updates the customer's name.
     */
    Completable updateName(String firstName, String middleName, String lastName, NameChangeReason nameChangeReason);

    /**
     * Takes a whole TopUpSettings object, unlike the amount-by-amount setters here.
     */
    Completable updateTopUpSettings(TopUpSettings topUpSettings);

    /**
     * Updates the account holder's password.
     */
    Completable updatePassword(String newPassword, boolean updateScheme);

    /**
     * Deletes a specific payment method from the account.
     */
    Completable deletePaymentMethod(String customerId, String paymentMethodId);

    /**
     * Adds a new credit card to the account.
     */
    Completable addCreditCard(CreditCard creditCard);

    /**
     * Adds a new payment method to the account.
     */
    Completable addPaymentMethod(String customerId, PaymentMethod paymentMethod, TopUpType topUpType);

    /**
     * Sets the spending limit for auto-payments.
     *
     * @param autoTopUpPaymentMax The maximum amount the customer will pay.
     */
    Completable setAutoPayLimit(BigDecimal autoTopUpPaymentMax);


    /**
     * Sets the amount for auto top-ups.
     */
    Completable setAutoPayAmount(String customerId, BigDecimal amount);

    /**
     * Updates the details of an existing payment method.
     */
    Completable updatePaymentMethod(
            String oldPaymentMethodName,
            String newPaymentMethodName,
            PaymentMethod paymentMethod,
            TopUpType autoTopUpPaymentMethod);

    /**
     * Updates an existing credit card's details.
     */
    Completable updateCreditCard(
            String newAccountName,
            String newCustomerName,
            CreditCard.ExpiryDate creditCardExpiry,
            String lastFourDigits,
            String oldAccountName,
            TopUpType defaultAutoTopUpPaymentMethod);

    /**
     * Updates the customer's mailing address.
     */
    Completable updateMailingAddress(Address address);

    /**
     * Updates the contact details.
     */
    Completable updateContactInfo(PersonalInfo newPersonalInformation);

    /**
     * Updates the home address.
     */
    Completable updateAddress(
            Address currentHomeAddress,
            Address newHomeAddress);

    /**
     * Updates multiple account details at once.
     */
    Completable updateAccount2(
            Address newHomeAddress,
            Address newBusinessAddress,
            Account.BusinessDetails newBusinessType);

    /**
     * Updates the customer's personal information.
     */
    Completable updatePersonalInfo(PersonalInfo personalInformation, boolean isLegacyUser);

    /**
     * Clears stored data related to the current customer's account.
     */
    Object clearAccountData(Continuation<? super Unit> $completion);

    /**
     * Updates the customer's account balance.
     *
     * @param amountToAdd The balance value.
     * @param $completion Continuation<Unit> $completion
     */
    Object updateBalance(Account.Balance amountToAdd, Continuation<? super Unit> $completion);

    /**
     * Closes the specified account summary.
     *
     * @param accountToClose The AccountSummary object representing the account to be closed.
     * @param $completion    Continuation<Unit> $completion
     */
    Object closeAccount(AccountSummary accountToClose, Continuation<? super Unit> $completion);

    /**
     * Declares IOException in addition to completing through $completion.
     */
    Object updateSecurityAnswer(String customerId,
                                String number,
                                Continuation<? super Unit> $completion)
            throws IOException;

    /**
     * Declares IOException in addition to completing through $completion.
     */
    Object uploadDocument(String url,
                          String token,
                          Continuation<? super Unit> $completion)
            throws IOException;


    /**
     * Retrieves the currently loaded customer's profile synchronously.
     */
    Profile getCurrentProfile();

    /**
     * Checks if the auto-payment feature is enabled for the current customer.
     *
     * @param $completion Continuation<Boolean> $completion
     */
    Object isAutoPaymentEnabled(Continuation<? super Boolean> $completion);

    /**
     * This is the synchronous counterpart of isAutoPaymentEnabled, which answers through
     * $completion.
     */
    boolean hasAutoPayment();

    /**
     * The Tenant is delivered through $completion, while getTenant is synchronous.
     */
    Object fetchTenant(Continuation<? super Tenant> $completion);

    Object refreshAccount(Continuation<? super Unit> $completion);

    /**
     * A synchronous read, with no $completion involved.
     */
    String getAccountId();

    /**
     * The balance for the given account is delivered through $completion.
     */
    Object fetchAccountBalance(Account account, Continuation<? super Account.Balance> $completion);

    /**
     * Takes a String before the amount, whereas setAutoPayLimit takes the amount alone.
     */
    Completable updateAutoPayLimit(String s, BigDecimal bigDecimal);
}
