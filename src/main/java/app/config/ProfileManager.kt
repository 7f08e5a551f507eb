/*
 * Implements AccountGateway by calling the profile, address, account-management, payment and
 * history services, and keeps the built Profile and the last auto-payment receipt in two
 * ValueCaches. A profile is built in two steps: the stored legacy flag picks a legacy or Galileo
 * call that yields a builder with the account summaries and tenant, then one summary is chosen by
 * the stored selected account id and its full account is fetched. Building a profile writes the
 * tenant, the selected account id, a product-type token and the tagless flag into AppDataStore,
 * and chooseAccountSummary, getAccountId and getTenant read these values back later. Most write
 * operations are Rx Completables that run a blocking execute() call on the io scheduler and then
 * reload the profile through getProfileRefresh. The balance, tenant and account-closure helpers
 * are suspend functions instead.
 */
package app.config

import app.api.AccountApi
import android.content.Context
import app.api.AddressApi
import app.api.ProfileApi
import cache.ValueCache
import com.calviren.citylink.data.api.model.request.ApiExtendedPersonalDetails
import com.calviren.citylink.data.api.model.request.ApiPersonalDetails
import com.calviren.citylink.data.api.model.request.UpdateAddressRequest
import com.calviren.citylink.data.api.model.response.CredentialsUpdate
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccountBalanceResponse
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdatePasswordRequest
import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.accountmanagement.mapper.CustomerMapper
import com.calviren.lib.bff.accountmanagement.mapper.ProductTypeMapper
import com.calviren.lib.bff.history.data.service.HistoryService
import com.calviren.lib.bff.history.mapper.HistoryMapper
import com.calviren.lib.bff.payment.data.model.ApiUpdatePaymentMethodRequest
import com.calviren.lib.bff.payment.data.service.AuthenticatedPaymentsService
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import com.calviren.lib.bff.payment.mapper.PaymentMethodMapper
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AccountSummary
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.NameChangeReason
import com.calviren.lib.linktdomain.model.PersonalInfo
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Statement
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.TopUpSettings
import app.datastore.AppDataStore
import app.api.interceptor.ApiErrorResponseMapper as ApiErrorMapper
import viewutil.FileUtils.copyStreamToFile as createFile
import gateway.AccountGateway
import gateway.ConfigGateway
import app.api.interceptor.ApiErrorResponseMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigDecimal
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import mapper.toAccount
import mapper.toAddress
import mapper.toApiAddress
import mapper.toApiCardUpdate
import mapper.toApiDirectDebitCardUpdate
import mapper.toApiDirectDebitUpdate
import mapper.toApiLowBalanceUpdate
import mapper.toApiPaymentMethod
import mapper.toApiPersonalDetails
import mapper.toAutoPaymentReceipt
import mapper.toProfileBuilder
import mapper.toStatements
import personaldetails.names.NameChangeMapper
import app.rewards3.BriroNexRepository
import app.rx.wrapInResultWithLoading
import app.time2.DateFormatter

/**
 * errorMapper and apiErrorResponseMapper are both ApiErrorResponseMapper, imported once under an
 * alias. Different methods use one or the other to turn failed responses into exceptions.
 */
class ProfileManager internal constructor(
    private val dataStore: AppDataStore,
    private val profileService: ProfileApi,
    private val addressService: AddressApi,
    private val accountManagementService: AccountManagementService,
    private val authenticatedPaymentsService: AuthenticatedPaymentsService,
    private val historyService: HistoryService,
    private val historyMapper: HistoryMapper,
    private val accountMapper: AccountMapper,
    private val customerMapper: CustomerMapper,
    private val paymentMapper: PaymentMapper,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    private val appConfigRepository: ConfigGateway,
    private val errorMapper: ApiErrorMapper,
    ctx: Context,
    private val briroNexRepository: BriroNexRepository,
    private val closeAccountService: AccountApi,
) : AccountGateway {

    /**
     * Only the application context is kept, so the manager does not hold on to the shorter-lived
     * context it was given. downloadStatement uses it to find the external files directory.
     */
    private val appContext = ctx.applicationContext

    /**
     * Holds the last built Profile. getProfile2 fills it, getCurrentProfile, getAccountId and
     * updateBalance read it, and clearAccountData empties it.
     */
    private val profileCache = ValueCache<Profile>()
    private val tag = "ProfileManager"
    private var ready = true
    /**
     * Holds the result of getLastAutoPayment2, where an empty Optional means no receipt was found.
     * clearAccountData empties it together with the profile cache.
     */
    private val autoPaymentReceiptCache = ValueCache<Optional<AutoPaymentReceipt>>()

    /**
     * Picks the account a profile is built around. It prefers the summary whose id matches the
     * stored selected id and otherwise takes the first one. Example: with summaries A and B, a
     * stored id of B returns B, and a stored id of C or none returns A.
     */
    private fun chooseAccountSummary(accountSummaries: List<AccountSummary>): AccountSummary {
        // An empty list has no sensible default, so it fails here before first() would be reached.
        if (accountSummaries.isEmpty()) {
            throw IllegalStateException("Account can't be selected from empty list")
        }

        // try find account that has same id as the one selected by user
        val savedAccountId = dataStore.getTokenSecondary()

        // The stored id is written by applyAccountProductType and applySummaryProductType, so a
        // previous selection or closeAccount decides which account the next profile fetch uses.
        return accountSummaries.firstOrNull { it.accountId == savedAccountId }
            ?: accountSummaries.first()
    }

    /**
     * Loads statements through the history service, with STATEMENT as the document type.
     * getStatements uses this path.
     */
    private fun fetchDocuments(accountId: String): List<Statement> {
        val call = historyService.getDocuments(accountId, "STATEMENT").execute()
        // A non-2xx response becomes UnexpectedInternalException, so the mapper is only given a
        // real body.
        if (!call.isSuccessful) {
            throw UnexpectedInternalException("Unexpected response from 'getStatements'")
        }
        return historyMapper.mapGetDocumentsToDomain(accountId, call.body()!!)
    }

    /**
     * Loads statements through the profile service, which getStatementHistory uses. The response
     * code is not checked, and a missing body throws NullPointerException at the !!.
     */
    private fun fetchStatements(accountId: String): List<Statement> {
        val statements = profileService.getStatements(accountId).execute().body()!!
        return statements.toStatements(accountId)
    }

    /**
     * Stores the selected account id, a product-type token and the tagless flag after every
     * profile build. Example: a LegacyProductType stores its code, a GalileoProductType stores its
     * displayName, and any other subtype throws IllegalArgumentException before anything further
     * is written.
     */
    private fun applyAccountProductType(account: Account) {
        dataStore.setTokenSecondary(account.accountId)
        dataStore.setTokenPrimary(
            when (account.productType) {
                is ProductType.LegacyProductType ->
                    (account.productType as ProductType.LegacyProductType).code
                is ProductType.GalileoProductType ->
                    (account.productType as ProductType.GalileoProductType).displayName
                else -> throw IllegalArgumentException("Invalid product type: ${account.productType}")
            }
        )
        // The tagless flag is true only when the product type is exactly
        // LegacyProductType.RX_TGLSS, and false for every other legacy or Galileo type.
        dataStore.setTaglessAccount(account.productType == ProductType.LegacyProductType.RX_TGLSS)
    }

    /**
     * Same writes as applyAccountProductType, but taken from a summary. closeAccount uses it, so
     * the next profile fetch selects this summary's account.
     */
    private fun applySummaryProductType(summary: AccountSummary) {
        dataStore.setTokenSecondary(summary.accountId)
        dataStore.setTokenPrimary(
            when (summary.productType) {
                is ProductType.LegacyProductType ->
                    (summary.productType as ProductType.LegacyProductType).code
                is ProductType.GalileoProductType ->
                    (summary.productType as ProductType.GalileoProductType).displayName
                else -> throw IllegalArgumentException("Invalid product type: ${summary.productType}")
            }
        )
        dataStore.setTaglessAccount(summary.productType == ProductType.LegacyProductType.RX_TGLSS)
    }

    override fun updateName(
        title: String?,
        givenNames: String,
        familyName: String,
        nameChangeReason: NameChangeReason,
    ): Completable {
        // NameChangeMapper builds the request from the four inputs. A null response body throws,
        // which fails the Completable before the profile refresh runs.
        return Completable.fromCallable {
            val nameChange = NameChangeMapper.instance.create(title, givenNames, familyName, nameChangeReason)
            profileService.changeName(nameChange).execute().body()!!
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares the direct-debit update with setAutoPayLimit; passing false marks the value as a
     * low-balance warning rather than an auto-pay limit.
     */
    override fun updateBalanceLimit(lowBalanceWarningTrigger: BigDecimal): Completable =
        updateManualTopUp(lowBalanceWarningTrigger, false)

    /**
     * Reads the profile to get the account and agreement ids, sends the direct-debit update, and
     * then reloads the profile. A profile with no agreementId throws NullPointerException at the
     * !!.
     */
    private fun updateManualTopUp(
        lowBalanceWarningTrigger: BigDecimal,
        isAutoPayLimit: Boolean,
    ): Completable {
        return getProfile()
            .map { profile ->
                profileService.getDirectDebit(
                    profile.account.accountId,
                    profile.account.agreementId!!,
                    lowBalanceWarningTrigger.toApiLowBalanceUpdate(isAutoPayLimit)
                ).execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the address to verifyAddress and maps each returned API address into a domain Address,
     * keeping the order of the response.
     */
    override fun getAddresses(address: Address): Single<List<Address>> = Single.fromCallable<List<Address>> {
        val apiAddresses = addressService.verifyAddress(address.toApiAddress(), 10).execute().body()!!
        val addresses = mutableListOf<Address>()

        apiAddresses.forEach { apiAddress ->
            addresses.add(apiAddress.toAddress())
        }

        addresses
    }.subscribeOn(Schedulers.io())

    /**
     * Uses the history-service path (fetchDocuments). getStatementHistory uses the profile-service
     * path instead.
     */
    override fun getStatements(accountId: String): Single<List<Statement>> =
        Single.fromCallable { fetchDocuments(accountId) }.subscribeOn(Schedulers.io())

    /**
     * Downloads a statement PDF and writes it to app storage. The body comes from the profile
     * service for legacy users and from the history service for everyone else.
     */
    override fun downloadStatement(statement: Statement): Single<File> = getProfile()
        .map { profile ->
            val body = if (profile.isLegacyUser) {
                profileService.getStatementDocument(statement.accountId, statement.documentId).execute().body()!!
            } else {
                val response = historyService.downloadDocument(
                    statement.accountId,
                    statement.documentId,
                    "STATEMENT"
                ).execute()
                // Only the history-service branch checks the response code. The legacy branch
                // relies on the non-null body assertion.
                if (!response.isSuccessful) {
                    throw UnexpectedInternalException("Unexpected response from 'downloadStatement'")
                }
                response.body()!!
            }
            // Files go into the statements folder under the app's external files directory.
            val dir = appContext.getExternalFilesDir(null).toString() + "/TollApp/statements"
            // The file name is built from DateFormatter.format of the account id and document
            // date, with a .pdf extension, and the written File is emitted.
            createFile(body, "$dir/${DateFormatter.format(statement.accountId, statement.documentDate)}.pdf")
        }
        .subscribeOn(Schedulers.io())

    /**
     * The top-up amount and trigger are mapped into a payment-method request and sent through the
     * private updatePaymentMethod. That method also handles the profile refresh.
     */
    override fun updateTopUpAmount(
        accountId: String,
        topUpAmount: BigDecimal,
        topUpTrigger: BigDecimal,
    ): Completable =
        updatePaymentMethod(
            accountId,
            PaymentMethodMapper.mapUpdateAutoTopUpSettingsRequestToApiModel(topUpAmount, topUpTrigger)
        )

    override fun updatePassword(
        password: String,
        isSGEnabled: Boolean,
    ): Completable {
        // When the flag is true the password goes through the profile service's credentials
        // endpoint, otherwise through account management. Neither branch reloads the profile
        // afterwards.
        return if (isSGEnabled) {
            updateCredentials(password)
        } else {
            updatePassword(password)
        }
    }

    override fun updatePersonalInfo(
        personalInfo: PersonalInfo,
        isEnabledNewAppFeature: Boolean,
    ): Completable {
        // The mapper picks the request shape from isEnabledNewAppFeature.
        return Completable.fromCallable {
            val details: ApiPersonalDetails = personalInfo.toApiPersonalDetails(isEnabledNewAppFeature)
            // The runtime type of the mapped request decides the endpoint:
            // ApiExtendedPersonalDetails goes to the extended endpoint, and any other
            // ApiPersonalDetails goes to the basic one.
            if (details is ApiExtendedPersonalDetails) {
                profileService.updateExtendedPersonalDetails(details).execute().body()!!
            } else {
                profileService.updatePersonalDetails(details).execute().body()!!
            }
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends new top-up settings as a direct-debit update for the current account's agreement, then
     * reloads the profile. A missing agreementId throws NullPointerException.
     */
    override fun updateTopUpSettings(paymentMethod: TopUpSettings): Completable {
        return getProfile()
            .map { profile ->
                val accountID = profile.account.accountId
                val agreementId = profile.account.agreementId!!
                profileService.getDirectDebit(accountID, agreementId, paymentMethod.toApiDirectDebitUpdate())
                    .execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Adds a payment method through the payments service. The request is built from both the
     * top-up type and the method.
     */
    override fun addPaymentMethod(
        accountId: String,
        paymentMethod: PaymentMethod,
        topUpType: TopUpType,
    ): Completable {
        return Completable.fromCallable {
            val request = PaymentMethodMapper.mapAddPaymentMethodRequestToApiModel(topUpType, paymentMethod)
            val response = authenticatedPaymentsService
                .addPaymentMethod(accountId, request)
                .execute()

            // Only a 2xx response completes normally. Any other response throws
            // UnexpectedInternalException, so the profile refresh is skipped.
            if (response.isSuccessful) {
                return@fromCallable Unit
            }

            throw UnexpectedInternalException("Unexpected response from 'add payment method'")
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the original and updated personal info so the mapper can build a change request, with
     * an optional name-change reason.
     */
    override fun updateCustomer(
        originalPersonalInfo: PersonalInfo,
        updatedPersonalInfo: PersonalInfo,
        reason: NameChangeReason?,
    ): Completable {
        return Completable.fromCallable {
            val request = customerMapper.mapPersonalDetailsToApiModel(
                originalPersonalInfo,
                updatedPersonalInfo,
                reason
            )

            val response = accountManagementService
                .updateCustomer(request)
                .execute()

            if (response.isSuccessful) {
                return@fromCallable Unit
            }

            // Unlike most writes here, failures are turned into a domain exception by
            // customerMapper from the error response rather than into a generic error.
            throw customerMapper.mapApiErrorResponseToDomainException(response)
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Saves the card as a favourite on the current profile's account, then reloads the profile.
     */
    override fun addCreditCard(card: CreditCard): Completable {
        return getProfile()
            .map { profile ->
                profileService.saveFavouriteCard(profile.account.accountId, card.toApiPaymentMethod())
                    .execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    override fun updateMailingAddress(mailingAddress: Address): Completable {
        return getProfile()
            .map { profile ->
                val accountId = profile.account.accountId
                val apiAddress = mailingAddress.toApiAddress()
                // A null first argument leaves the primary address out of the request, so only the
                // mailing address changes. updateAddress sends both.
                val updateAddressRequest = UpdateAddressRequest(null, apiAddress)
                profileService.updateAccount(accountId, updateAddressRequest).execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches the balance, writes the mapped balance into the cached profile, and returns a
     * Balance built directly from the response's balance and dueAmount.
     */
    override suspend fun fetchAccountBalance(account: Account): Account.Balance {
        val apiResponse = getAccountBalance(account)
        val mappedBalance = accountMapper.mapAccountBalance(apiResponse)
        updateBalance(mappedBalance)
        return Account.Balance(
            apiResponse.balance,
            Account.AmountDue(apiResponse.dueAmount)
        )
    }

    private suspend fun getAccountBalance(account: Account): ApiAccountBalanceResponse {
        // The product-type string sent to the service depends only on whether the account's
        // product type is prepaid.
        val productType = ProductTypeMapper.INSTANCE.mapProductTypeToApiString(
            account.productType.isPrepaid
        )
        val response = accountManagementService.getAccountBalanceResponse(
            account.accountId,
            productType
        )

        // A 2xx response with a null body counts as a failure and falls through to the error
        // mapping below.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }

        // Any failure surfaces as the exception built by apiErrorResponseMapper, and updateBalance
        // is not reached.
        throw apiErrorResponseMapper.toApiException(response)
    }

    /**
     * Maps the trigger into a manual top-up request and sends it through the shared payment-method
     * update.
     */
    override fun setAutoPayAmount(accountId: String, lowBalanceWarningTrigger: BigDecimal): Completable {
        return updatePaymentMethod(
            accountId,
            PaymentMethodMapper.mapUpdateManualTopUpSettingsRequestToApiModel(lowBalanceWarningTrigger)
        )
    }

    /**
     * Three cases are decided from the current profile. A legacy user with an agreementId updates
     * the direct-debit card, a legacy user without one updates the favourite card, and every other
     * user sends a payment-method update with the new card details.
     */
    override fun updateCreditCard(
        accountId: String,
        newCardNumber: String?,
        expiry: CreditCard.ExpiryDate,
        nameOnCard: String?,
        cvv: String?,
        topUpType: TopUpType,
    ): Completable = getProfile()
        .flatMapCompletable { profile ->
            when {
                // The order matters: the agreementId check must come before the plain legacy
                // check, or direct-debit users would fall into the favourite-card branch.
                profile.isLegacyUser && profile.account.agreementId != null ->
                    updateDirectDebitCard(expiry, cvv)
                profile.isLegacyUser ->
                    updateFavouriteCard(expiry, cvv)
                else ->
                    updateCreditCardRequest(
                        profile.account.accountId,
                        newCardNumber,
                        expiry,
                        nameOnCard,
                        cvv,
                        topUpType
                    )
            }
        }
        .getProfileRefresh()
        .subscribeOn(Schedulers.io())

    /**
     * newCardNumber is optional in the public signature but required on this path. A null value
     * throws NullPointerException before any request is sent.
     */
    private fun updateCreditCardRequest(
        accountId: String,
        cardNumber: String?,
        expiry: CreditCard.ExpiryDate,
        nameOnCard: String?,
        cvv: String?,
        topUpType: TopUpType,
    ): Completable = updatePaymentMethod(
        accountId,
        PaymentMethodMapper.mapUpdateCreditCardRequestToApiModel(cardNumber!!, expiry, nameOnCard, cvv, topUpType)
    )

    /**
     * Sends only the new expiry and cvv as a direct-debit card update, keyed by the current
     * account and agreement ids.
     */
    private fun updateDirectDebitCard(expiry: CreditCard.ExpiryDate, cvv: String?): Completable {
        return getProfile()
            .map { profile ->
                profileService.getDirectDebit(
                    profile.account.accountId,
                    profile.account.agreementId!!,
                    expiry.toApiDirectDebitCardUpdate(cvv)
                ).execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Saves the new expiry and cvv to the favourite card of the current account.
     */
    private fun updateFavouriteCard(expiry: CreditCard.ExpiryDate, cvv: String?): Completable {
        return getProfile()
            .map { profile ->
                profileService.saveFavouriteCard(profile.account.accountId, expiry.toApiCardUpdate(cvv))
                    .execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Maps the trigger into an auto-to-manual request and sends it through the shared
     * payment-method update.
     */
    override fun updateAutoPayLimit(
        accountId: String,
        lowBalanceWarningTrigger: BigDecimal,
    ): Completable {
        return updatePaymentMethod(
            accountId,
            PaymentMethodMapper.mapAutoToManualRequestToApiModel(lowBalanceWarningTrigger)
        )
    }

    /**
     * The three parts are optional and are all mapped into one account-management update request
     * for the current account.
     */
    override fun updateAccount2(
        postalAddress: Address?,
        residentialAddress: Address?,
        businessDetails: Account.BusinessDetails?,
    ): Completable {
        return getProfile()
            .map { profile ->
                val accountId = profile.account.accountId
                val requestModel = accountMapper.mapUpdateAccountToApiModel(
                    postalAddress,
                    residentialAddress,
                    businessDetails
                )

                val response = accountManagementService
                    .updateAccount(
                        accountId,
                        requestModel
                    )
                    .execute()

                // The response body is ignored; only a non-2xx code fails the update.
                if (!response.isSuccessful) {
                    throw UnexpectedInternalException("Unexpected response from 'update account'")
                }
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Switches the account from manual to automatic top-up with the given amount, trigger and
     * payment method.
     */
    override fun setAutoPayment(
        accountId: String,
        topUpAmount: BigDecimal,
        topUpTrigger: BigDecimal,
        autoTopUpPaymentMethod: PaymentMethod,
    ): Completable {
        return updatePaymentMethod(
            accountId,
            PaymentMethodMapper.mapManualToAutoRequestToApiModel(
                topUpAmount,
                topUpTrigger,
                autoTopUpPaymentMethod
            )
        )
    }

    override fun getStatementHistory(accountId: String): Single<List<Statement>> = Single.fromCallable {
        fetchStatements(accountId)
    }.subscribeOn(Schedulers.io())

    /**
     * Resolution order is the cached profile's account id, then the stored selected id, and
     * otherwise IllegalArgumentException. Example: with an empty cache but a stored id of B, this
     * returns B.
     */
    override fun getAccountId(): String {
        return profileCache.get()?.let { profile ->
            return@let profile.account.accountId
        } ?: dataStore.getTokenSecondary()
        ?: throw IllegalArgumentException("profile cache and stored account id both null? whats wrong?")
    }

    override suspend fun updateSecurityAnswer(answer: String, accountId: String) {
        val response = closeAccountService.closeAccount(
            accountId,
            answer
        ).execute()

        if (response.isSuccessful) {
            return
        }

        throw errorMapper.toApiException(response)
    }

    override fun updateContactInfo(
        personalInfo: PersonalInfo,
    ): Completable {
        return Completable.fromCallable {
            val response = accountManagementService
                .updateCustomer(customerMapper.buildNoChangesToPersonalInfoRequest(personalInfo))
                .execute()
            if (!response.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from 'update customer'")
            }
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Loads the last auto payment, cached in autoPaymentReceiptCache, and forceRefresh is passed
     * through to the cache. The legacy flag on the current profile picks between the
     * profile-service and history-service sources.
     */
    override fun getLastAutoPayment2(forceRefresh: Boolean): Single<Optional<AutoPaymentReceipt>> =
        autoPaymentReceiptCache.update(
            getProfile()
                .map { profile ->
                    if (profile.isLegacyUser) {
                        val accountID = profile.account.accountId
                        // The legacy path needs an agreementId, and a missing one throws
                        // NullPointerException.
                        val agreementId = profile.account.agreementId!!
                        val apiLastAutoPayment = profileService.getLastPayment(accountID, agreementId).execute().body()!!
                        // ofNullable turns a null mapping result into an empty Optional instead of
                        // an error.
                        Optional.ofNullable(apiLastAutoPayment.toAutoPaymentReceipt())
                    } else {
                        val response = historyService.getLastAutoPayment(profile.account.accountId).execute()
                        if (!response.isSuccessful) {
                            // A non-2xx history response fails the Single, and the failure reaches
                            // the caller through the cache update.
                            throw UnexpectedInternalException("Unexpected response from 'getLastAutoPayment':\n$response}")
                        }
                        Optional.ofNullable(
                            paymentMapper.mapApiLastAutoPaymentToDomainModel(
                                response.body()!!
                            )
                        )
                    }
                }
                .subscribeOn(Schedulers.io()),
            forceRefresh
        )

    override suspend fun isAutoPaymentEnabled(): Boolean {
        return dataStore.getAccountClosureRequested()
    }

    override fun hasAutoPayment(): Boolean {
        return dataStore.getHasDismissedTripDelayNotice()
    }

    /**
     * Wraps the legacy profile call so it runs lazily on the io scheduler when subscribed.
     */
    private fun getProfileBuilderObservable(): Single<Profile.Builder> =
        Single.fromCallable(this::fetchProfileBuilder).subscribeOn(Schedulers.io())

    /**
     * Wraps the account-management customer call so it runs lazily on the io scheduler when
     * subscribed.
     */
    private fun getCustomerProfileBuilder(): Single<Profile.Builder> =
        Single.fromCallable(this::fetchCustomerProfileBuilder).subscribeOn(Schedulers.io())

    /**
     * A non-2xx response throws the mapped API exception. On success the builder's tenant is also
     * stored.
     */
    private fun fetchCustomerProfileBuilder(): Profile.Builder {
        val response = accountManagementService.getCustomer().execute()

        if (!response.isSuccessful) {
            throw apiErrorResponseMapper.toApiException(response)
        }

        val apiCustomer = response.body()!!

        return customerMapper.mapApiCustomerToDomainProfileBuilder(apiCustomer).apply {
            // Storing the tenant here is what lets getTenant and fetchTenant answer after a
            // Galileo profile has been loaded.
            dataStore.setTenant(tenant)
        }
    }

    /**
     * Legacy counterpart of fetchCustomerProfileBuilder. It also stores the builder's tenant, but
     * does not check the response code.
     */
    private fun fetchProfileBuilder(): Profile.Builder {
        return profileService.getProfile(true).execute().body()!!
                .toProfileBuilder().apply {
                    dataStore.setTenant(tenant)
                }
    }

    /**
     * notifyIfEmpty is passed on as the flag that requireAccount sends as
     * includeTripsForEntryExit. forceRefresh is handed to the cache's update.
     */
    override fun getProfile2(
        forceRefresh: Boolean,
        notifyIfEmpty: Boolean,
    ): Single<Profile> {
        return profileCache.update(
            fetchProfileByType(notifyIfEmpty),
            forceRefresh
        )
    }

    /**
     * Emits the profile wrapped in Resource states, including a loading state, via
     * wrapInResultWithLoading.
     */
    override fun getProfileResource(
        forceRefresh: Boolean,
    ): Observable<Resource<Profile>> =
        getProfile(forceRefresh).wrapInResultWithLoading()

    private fun fetchProfileByType(
        isDoNotUseTripsDateRangeForEntryExit: Boolean,
    ): Single<Profile> {
        // The legacy flag is read inside fromCallable, so each subscription uses the value stored
        // at that moment rather than when the Single was built.
        return Single.fromCallable { readLegacyFlag() }.flatMap { isLegacyUser ->
            if (isLegacyUser) {
                fetchLegacyProfile()
            } else {
                fetchGalileoProfile(isDoNotUseTripsDateRangeForEntryExit)
            }
        }
    }

    /**
     * Galileo path: the customer builder gives the summaries and tenant, the chosen summary's full
     * account is fetched and put into the builder, and the result is built and its product type
     * applied.
     */
    private fun fetchGalileoProfile(
        isDoNotUseTripsDateRangeForEntryExit: Boolean,
    ): Single<Profile> {
        return getCustomerProfileBuilder()
            .flatMap { partialProfile ->
                val defaultAccountSummary = chooseAccountSummary(partialProfile.accountsList!!)
                // The tenant is needed both to fetch the account and to map its errors.
                val tenant = partialProfile.tenant ?: throw IllegalArgumentException("Tenant must be known once Customer has been retrieved")

                fetchAccountDetails(
                    tenant = tenant,
                    defaultAccountSummary = defaultAccountSummary,
                    isDoNotUseTripsDateRangeForEntryExit = isDoNotUseTripsDateRangeForEntryExit
                ).map { fullAccount ->
                    partialProfile.apply { account(fullAccount) }
                }
            }
            .map { it.build() }
            .doOnSuccess {
                // Runs only on success, so a failed fetch leaves the stored selection and product
                // type unchanged.
                applyAccountProductType(it.account)
            }
    }

    private fun fetchAccountDetails(
        tenant: Tenant,
        defaultAccountSummary: AccountSummary,
        isDoNotUseTripsDateRangeForEntryExit: Boolean,
    ): Single<Account> {
        // The blocking call runs inside fromCallable on the io scheduler, and its result is mapped
        // with null as the second mapper argument.
        return Single.fromCallable {
            requireAccount(
                accountSummary = defaultAccountSummary,
                includeTripsForEntryExit = isDoNotUseTripsDateRangeForEntryExit,
                tenant = tenant
            )
        }
            .flatMap { account ->
                Single.just(accountMapper.mapApiAccountToDomainModel(account, null))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the raw API account, or throws. On failure, accountMapper may produce an
     * account-specific exception from the summary's id, product type and status, the tenant, the
     * HTTP code and the error mnemonic.
     */
    private fun requireAccount(
        accountSummary: AccountSummary,
        includeTripsForEntryExit: Boolean,
        tenant: Tenant,
    ): ApiAccount {
        val response = accountManagementService.getAccount(accountSummary.accountId, includeTripsForEntryExit)
            .execute()

        if (response.isSuccessful) {
            return response.body()!!
        }

        // The mnemonic is extracted once and reused for both the account-specific mapping and the
        // generic fallback.
        val errorCode = apiErrorResponseMapper.extractMnemonic(response)
        val productType = accountSummary.productType as ProductType
        val accountStatus = accountSummary.accountStatus

        // When accountMapper returns null, the generic API exception from apiErrorResponseMapper
        // is thrown instead.
        throw accountMapper.mapAccountErrorResponse(
            accountSummary.accountId,
            productType,
            accountStatus,
            tenant,
            response.code(),
            errorCode,
        ) ?: apiErrorResponseMapper.toApiException(response, errorCode)
    }

    /**
     * Checks that the account can be loaded, using the same error mapping as requireAccount. It
     * either returns true or throws, and never returns false.
     */
    suspend fun checkForAccountCreationInGTV(
        tenant: Tenant,
        accountId: String,
        accountStatus: Account.Status,
        includeTripsForEntryExit: Boolean,
        productType: ProductType,
    ): Boolean = withContext(Dispatchers.IO) {
        // The call runs on Dispatchers.IO through withContext.
        val response = accountManagementService.getAccountResponse(accountId, includeTripsForEntryExit)
        if (!response.isSuccessful) {
            throw accountMapper.mapAccountErrorResponse(
                accountId,
                productType,
                accountStatus,
                tenant,
                response.code(),
                apiErrorResponseMapper.extractMnemonic(response),
            ) ?: apiErrorResponseMapper.toApiException(response)
        }
        true
    }

    /**
     * Reads only the cached profile. With nothing cached it returns an empty list rather than
     * fetching.
     */
    override fun getAccountSummaries(): List<AccountSummary> {
        return getCurrentProfile()?.accountsList ?: emptyList()
    }

    /**
     * Legacy path: the same two steps as fetchGalileoProfile, but the builder's tenant may be null
     * and the account comes from the profile service.
     */
    private fun fetchLegacyProfile(): Single<Profile> {
        return getProfileBuilderObservable()
            .flatMap { builder ->
                val chosenAccountSummary = chooseAccountSummary(builder.accountsList!!)

                getAccountObservable(
                    accountId = chosenAccountSummary.accountId,
                    productType = chosenAccountSummary.productType as ProductType,
                    tenant = builder.tenant,
                    accountStatus = chosenAccountSummary.accountStatus
                ).map { fullAccount ->
                    builder.apply { account(fullAccount) }
                }
            }
            .map { it.build() }
            .doOnSuccess {
                applyAccountProductType(it.account)
            }
    }

    private fun getAccountObservable(
        accountId: String,
        productType: ProductType,
        tenant: Tenant?,
        accountStatus: Account.Status,
    ): Single<Account> = Single.fromCallable {
        fetchAccount(
            accountId = accountId,
            productType = productType,
            tenant = tenant,
            accountStatus = accountStatus
        )
    }.subscribeOn(Schedulers.io())


    /**
     * fetchProfileByType reads this stored flag to choose between the legacy and Galileo profile
     * paths.
     */
    private fun readLegacyFlag() : Boolean {
        return dataStore.getLegacyUser()
    }

    /**
     * Fetches and maps a legacy account. An ApiErrorResponseException with status 400 is replaced
     * by AccountErrorException carrying the account context, and any other status is rethrown
     * unchanged.
     */
    private fun fetchAccount(
        accountId: String,
        productType: ProductType,
        tenant: Tenant?,
        accountStatus: Account.Status
    ): Account {
        try {
            return profileService.getAccount(accountId).execute().body()!!.toAccount()
        } catch (e: ApiErrorResponseException) {
            throw if (e.statusCode == 400) {
                AccountErrorException(
                    accountId,
                    productType,
                    tenant,
                    accountStatus
                )
            } else {
                e
            }
        }
    }

    /**
     * Reads the cache only and never triggers a network call.
     */
    override fun getCurrentProfile(): Profile? = profileCache.get()

    override suspend fun refreshAccount() {
        dataStore.setAccountClosureRequested(true)
    }

    override fun updateAddress(
        primaryAddress: Address,
        mailingAddress: Address,
    ): Completable {
        // Sends both the primary and the mailing address in one update for the current account,
        // then reloads the profile.
        return getProfile()
            .map { profile ->
                val accountId = profile.account.accountId
                val apiRequestModel = UpdateAddressRequest(
                    primaryAddress.toApiAddress(),
                    mailingAddress.toApiAddress()
                )
                profileService.updateAccount(accountId, apiRequestModel).execute().body()!!
            }
            .ignoreElement()
            .getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }


    /**
     * Empties both caches before refreshing membership, so later reads go back to the network.
     */
    override suspend fun clearAccountData() {
        profileCache.clear()
        autoPaymentReceiptCache.clear()
        briroNexRepository.refreshMembership()
    }

    /**
     * Same direct-debit update as updateBalanceLimit, but with true to mark the value as an
     * auto-pay limit.
     */
    override fun setAutoPayLimit(lowBalanceWarningTrigger: BigDecimal): Completable =
        updateManualTopUp(lowBalanceWarningTrigger, true)

    /**
     * Sends the new password to the profile service's credentials endpoint on the io scheduler.
     */
    private fun updateCredentials(password: String): Completable {
        return Completable.fromCallable {
            profileService.updateCredentials(CredentialsUpdate(password)).execute()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * paymentMapper decides from the response whether the deletion succeeded, and the profile is
     * reloaded only after it returns normally.
     */
    override fun deletePaymentMethod(accountId: String, paymentMethodId: String): Completable {
        return Completable.fromCallable {
            val response = authenticatedPaymentsService.deletePaymentMethod(accountId, paymentMethodId).execute()
            paymentMapper.checkDeletePaymentMethodResponse(response)
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    override suspend fun closeAccount(summary: AccountSummary) {
        // The summary is applied first, so the stored selected id points at it. After the caches
        // are cleared, the next profile build picks this account.
        applySummaryProductType(summary)
        clearAccountData()
    }

    /**
     * Account-management password change, chosen when the flag passed to the public updatePassword
     * is false.
     */
    private fun updatePassword(password: String): Completable {
        return Completable.fromCallable {
            val call = accountManagementService.updatePassword(ApiUpdatePasswordRequest(password)).execute()
            if (call.isSuccessful) {
                // A 2xx response is still checked by accountMapper against its body.
                return@fromCallable accountMapper.checkUpdatePasswordResponse(call.body()!!)
            }
            // A 400 with an error body becomes a domain exception parsed from that body. Any other
            // failure, including a 400 without a body, becomes UnexpectedInternalException.
            if (call.code() == 400 &&
                call.errorBody() != null) {
                throw accountMapper.mapApiErrorResponseToDomainException(call.errorBody()!!.string())
            } else throw UnexpectedInternalException("Unexpected response from 'update password'")
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Throws when no profile fetch has stored a tenant yet, whereas fetchTenant returns null in
     * that case.
     */
    override fun getTenant(): Tenant {
        return dataStore.getTenant() ?: throw IllegalStateException("Missing tenant!")
    }

    override suspend fun fetchTenant(): Tenant? {
        return dataStore.getTenant()
    }

    /**
     * Builds a replace-method request from the method id, new method and top-up type, and sends it
     * through the shared private overload.
     */
    override fun updatePaymentMethod(
        accountId: String,
        paymentMethodId: String,
        paymentMethod: PaymentMethod,
        topUpType: TopUpType,
    ): Completable {
        return updatePaymentMethod(
            accountId,
            PaymentMethodMapper
                .mapReplacePaymentMethodRequestToApiModel(
                    paymentMethodId,
                    paymentMethod,
                    topUpType
                )
        )
    }

    /**
     * All payment-method changes here end in this call: top-up amount, manual, auto and
     * auto-to-manual settings, credit-card updates and method replacement. A non-2xx response
     * fails before the profile refresh.
     */
    private fun updatePaymentMethod(
        accountId: String,
        updatePaymentMethodRequest: ApiUpdatePaymentMethodRequest,
    ): Completable {
        return Completable.fromCallable {
            val response = authenticatedPaymentsService
                .updatePaymentMethod(accountId, updatePaymentMethodRequest)
                .execute()

            if (!response.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from 'update payment method'")
            }
        }.getProfileRefresh()
            .subscribeOn(Schedulers.io())
    }

    // Reloads the profile after a change; a failed reload does not fail the change itself.
    private fun Completable.getProfileRefresh(): Completable = this
        .andThen(getProfile(true)
            .ignoreElement()
            .onErrorComplete())

    override fun getUsername(): String {
        return tag
    }

    override suspend fun uploadDocument(answer: String, accountId: String) {
        val call = accountManagementService.closeAccount(
            accountId,
            answer
        ).execute()

        if (call.isSuccessful) {
            return
        }

        throw errorMapper.toApiException(call)
    }

    /**
     * Writes a new balance into the cached profile without a network call. With nothing cached it
     * does nothing.
     */
    override suspend fun updateBalance(balance: Account.Balance) {
        val oldProfile = profileCache.get()
        if (oldProfile != null) {
            val newProfile = oldProfile.copy(
                account = oldProfile.account.copy(
                    balance = balance
                )
            )

            // The profile is copied with only the account's balance replaced, pushed into the
            // cache with a forced update, and awaited so the cache holds the new value when this
            // returns.
            profileCache.update(Single.just(newProfile), true).await()
        }
    }

}
