/*
 * Implements the payment gateway by running blocking HTTP calls inside RxJava Singles on the io
 * scheduler, either through Single.fromCallable around a private helper or inside a map over the
 * tenant config. The receipt-builder paths send a request built by a mapper, turn a successful
 * response into a domain receipt, and turn failures into domain exceptions chosen from the status
 * code and error body. Card lookups use either a tenant endpoint or the surcharge endpoint, and
 * both send only the first six digits. The two legacy top-up paths take ABN details from the
 * tenant config and, after a receipt is built, reset the account's last-updated value in the
 * transaction cache to null.
 */
package app.config

import app.api.PaymentApi
import app.api.VehicleInfoApi
import app.mapper.CreditCardMapper
import mapper.toCardPaymentRequest
import mapper.toTypePaymentRequest
import app.mapper.PromoCodeMapper
import app.mapper.TenantMapper2
import app.payment.surcharge.CardSurchargeMapper
import app.signup2.SignUpRequestMapper
import com.calviren.citylink.domain.model.AccountAgreementId
import com.calviren.citylink.domain.model.payment.CardSurcharge
import com.calviren.citylink.domain.model.payment.CardTypeAndSurchargeCalculation
import com.calviren.citylink.domain.exception.UnsupportedCreditCardException
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.features.signup.domain.exception.CreatePaymentPreferencesFailedException
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.bff.payment.data.model.ApiSignUpPaymentRequest
import com.calviren.lib.bff.payment.data.service.AuthenticatedPaymentsService
import com.calviren.lib.bff.payment.data.service.UnauthenticatedPaymentsService
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.network.common.data.model.ApiStatusResponse
import gateway.ConfigGateway
import gateway.PaymentGateway
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import timber.log.Timber
import dravotec.PaymentMapper2
import transactioncache.TransactionCache
import java.math.BigDecimal

/**
 * Holds no mutable state of its own; every call depends only on its arguments and the injected
 * services. The json instance is used only to decode error bodies into ApiStatusResponse.
 */
class PaymentRepositoryImpl(
    private val json: Json,
    private val legacyPaymentsService: PaymentApi,
    private val unauthenticatedPaymentsService: UnauthenticatedPaymentsService,
    private val authenticatedPaymentsService: AuthenticatedPaymentsService,
    private val tenantService: VehicleInfoApi,
    private val appConfigRepo: ConfigGateway,
    private val transactionsRepository: TransactionCache,
    private val signUpMapper: SignUpRequestMapper,
    private val paymentMapper: PaymentMapper
) : PaymentGateway {

    /**
     * Reads the surcharge list from the tenant config; any error from the config source reaches
     * the subscriber unchanged.
     */
    override fun observeCardSurcharges(tenant: Tenant): Single<List<CardSurcharge>> {
        return appConfigRepo.observeTenantConfig(tenant)
            .map { it.paymentsConfig.cardsSurcharge }
    }

    /**
     * Because the call is deferred with fromCallable, no request is made until subscription, and
     * each new subscription (a retry, for instance) sends another payment request.
     */
    override fun createPaymentReceiptBuilder(
        tenant: Tenant,
        account: Account,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethod: PaymentMethod,
        paymentMethodId: String
    ): Single<PaymentReceipt.Builder> {
        return Single.fromCallable {
            buildBankAccountPaymentReceipt(
                account = account,
                tenant = tenant,
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                paymentMethodId = paymentMethodId,
                paymentMethod = paymentMethod
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun createPaymentReceipt(
        tenant: Tenant,
        id: AccountAgreementId,
        amount: BigDecimal,
        paymentMethod: PaymentMethod,
        paymentType: PaymentType
    ): Single<PaymentReceipt> {
        // The top-up runs inside map, so one request is made for each config emission, and the
        // config supplies the ABN title and number that are copied into the receipt. A response
        // without a body makes the !! throw, which errors the Single.
        return appConfigRepo.observeTenantConfig(tenant)
            .map {
                legacyPaymentsService
                    .topUp(
                        id.accountId,
                        id.agreementId,
                        paymentType.toTypePaymentRequest(
                            "AccountTopup",
                            amount
                        )
                    )
                    .execute().body()!!
                    .let { event ->
                        PaymentMapper2.INSTANCE.toPaymentReceipt(
                            event,
                            it.abnConfig.abnTitle,
                            it.abnConfig.abnNumber,
                            paymentMethod
                        )
                    }
                    .also {
                        // Placed after the mapping, so the cache entry is reset only once a
                        // receipt has been built; a failed call or mapping leaves it untouched.
                        transactionsRepository.setLastUpdated(id.accountId, null)
                    }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other builders, this one picks its endpoint from the account status inside
     * buildOneTimePaymentReceipt, so a pending account is charged through the sign-up payment
     * call.
     */
    override fun createPaymentReceiptBuilderSimple(
        tenant: Tenant,
        account: Account,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethod: PaymentMethod
    ): Single<PaymentReceipt.Builder> {
        return Single.fromCallable {
            buildOneTimePaymentReceipt(
                account = account,
                tenant = tenant,
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                paymentMethod = paymentMethod
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Pays the sign-up fee for an account that is still being created, using the interaction id;
     * failures are translated in paySignUpFee.
     */
    override fun createTopUpReceiptBuilder(
        tenant: Tenant,
        productType: ProductType.GalileoProductType,
        openingFee: BigDecimal,
        accountId: String,
        interactionId: String,
        orderId: String,
        transactionId: String,
        details: TopUpDetails?,
        paymentDetails: PaymentDetails
    ): Single<PaymentReceipt.Builder> {
        return Single.fromCallable {
            paySignUpFee(
                accountId = accountId,
                interactionId = interactionId,
                tenant = tenant,
                productType = productType,
                openingFee = openingFee,
                orderId = orderId,
                transactionId = transactionId,
                details = details,
                paymentDetails = paymentDetails
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same flow as createPaymentReceipt, except the request is built from the card and the receipt
     * is mapped with the card instead of a PaymentMethod.
     */
    override fun createCardPaymentReceipt(
        tenant: Tenant,
        id: AccountAgreementId,
        amount: BigDecimal,
        creditCard: CreditCard
    ): Single<PaymentReceipt> {
        return appConfigRepo.observeTenantConfig(tenant)
            .map {
                legacyPaymentsService
                    .topUp(
                        id.accountId,
                        id.agreementId,
                        creditCard.toCardPaymentRequest(
                            "AccountTopup",
                            amount
                        )
                    )
                    .execute().body()!!
                    .let { event ->
                        PaymentMapper2.INSTANCE.toPaymentReceipt(
                            event,
                            it.abnConfig.abnTitle,
                            it.abnConfig.abnNumber,
                            creditCard
                        )
                    }
                    .also {
                        transactionsRepository.setLastUpdated(id.accountId, null)
                    }
            }.subscribeOn(Schedulers.io())
    }

    override fun createBelteRixReceiptBuilder(
        tollNotices: List<BelteRix>,
        orderId: String,
        transactionId: String,
        enforcementState: State,
        creditCard: CreditCard
    ): Single<PaymentReceipt.Builder> {
        // The service already returns a reactive type, so the response is handled in map rather
        // than through execute(). Only a 400 that carries an error body becomes a mapped domain
        // exception; any other failure becomes UnexpectedInternalException.
        return unauthenticatedPaymentsService
            .payBelteRix(
                paymentMapper.mapBelteRixPaymentToApiModel(
                    tollNotices,
                    orderId,
                    transactionId,
                    enforcementState,
                    creditCard
                )
            )
            .map { response ->
                if (response.isSuccessful) {
                    paymentMapper.mapApiTollPaymentReceiptToDomainModel(
                        response.body()!!,
                        creditCard,
                        "",
                        ""
                    )
                } else if (response.code() == 400 && response.errorBody() != null) {
                    // The error body is read as a string once and handed to the mapper, and the
                    // exception it returns is thrown so that the Single fails with it.
                    val errorBody = response.errorBody()!!.string()
                    throw paymentMapper.mapApiErrorResponseToDomainException(errorBody)
                } else {
                    // Unexpected response
                    throw UnexpectedInternalException("Unexpected response from 'makeBelteRixPayment'")
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs the promo code lookup off the calling thread; the Boolean comes from
     * PromoCodeMapper.isSuccess on the response body.
     */
    override fun isProductPaymentAllowed(
        promoCode: String,
        tenant: Tenant,
        productType: ProductType.LegacyProductType
    ): Single<Boolean> {
        return Single.fromCallable {
            checkPromoCode(
                tenant = tenant,
                promoCode = promoCode,
                productType = productType
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun observeCardTypeInfo(
        tenant: Tenant,
        partialCardNumber: String,
        fromApi: Boolean
    ): Single<CreditCard.CardTypeInfo> {
        // When fromApi is true, the tenant card-surcharge endpoint is used, and a
        // SURCHARGES_NOT_FOUND error becomes UnsupportedCreditCardException. Otherwise the
        // surcharge calculation endpoint is called with no opening fee, and only its card type
        // info is kept.
        return when {
            fromApi -> getCardTypeInfoFromApi(tenant, partialCardNumber)
            else -> getCardTypeInfoFromSurcharge(tenant, partialCardNumber)
        }
    }

    /**
     * Variant for a stored credit card: storeReferenceId is passed to the credit-card request
     * mapper with the payment method id.
     */
    override fun createPaymentReceiptBuilderWithDetails(
        tenant: Tenant,
        account: Account,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethod: PaymentMethod,
        paymentMethodId: String,
        storeReferenceId: String
    ): Single<PaymentReceipt.Builder> {
        return Single.fromCallable {
            buildCreditCardPaymentReceipt(
                account = account,
                tenant = tenant,
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                paymentMethodId = paymentMethodId,
                storeReferenceId = storeReferenceId,
                paymentMethod = paymentMethod
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Wraps the blocking surcharge fetch so it runs on the io scheduler; an opening fee of null
     * asks only for the card type and surcharge without a fee amount.
     */
    private fun getCreditCardSurcharge(
        tenant: Tenant,
        partialCardNumber: String,
        openingFee: BigDecimal?
    ): Single<CardTypeAndSurchargeCalculation> =
        Single.fromCallable {
            fetchCardTypeAndSurcharge(tenant, partialCardNumber, openingFee)
        }.subscribeOn(Schedulers.io())

    private fun fetchCardTypeAndSurcharge(
        tenant: Tenant,
        partialCardNumber: String,
        openingFee: BigDecimal?
    ): CardTypeAndSurchargeCalculation {
        // take(6) sends at most six leading characters: "4111111111111111" becomes "411111", while
        // a shorter input such as "41" is sent unchanged.
        val response = unauthenticatedPaymentsService
            .getCardTypeAndSurcharge(
                TenantMapper.INSTANCE.mapToApiId(tenant),
                partialCardNumber.take(6),
                openingFee
            ).execute()
        if (response.isSuccessful) {
            return CardSurchargeMapper.instance.toCardTypeAndSurcharge(response.body()!!)
        } else {
            // The error body must decode as ApiStatusResponse. A missing body or a decode failure
            // throws here, before the surcharge mapper sees it.
            val errorResponse = json.decodeFromString(
                ApiStatusResponse.serializer(),
                response.errorBody()!!.string()
            )
            // The mapper's result is returned directly, so its return type must match the method's
            // CardTypeAndSurchargeCalculation.
            return CardSurchargeMapper.instance.throwSurchargeError(errorResponse)
        }
    }

    private fun getCardTypeInfoFromSurcharge(
        tenant: Tenant,
        partialCardNumber: String
    ): Single<CreditCard.CardTypeInfo> {
        // Passing null for the opening fee means no fee-based surcharge is asked for; only
        // cardTypeInfo is used.
        return getCreditCardSurcharge(tenant, partialCardNumber, null)
            .map {
                it.cardTypeInfo
            }
    }

    private fun getCardTypeInfoFromApi(
        tenant: Tenant,
        partialCardNumber: String
    ): Single<CreditCard.CardTypeInfo> {
        return Single.fromCallable {
            fetchCardTypeInfo(
                tenant = tenant,
                partialCardNumber = partialCardNumber
            )
        }.onErrorResumeNext { error ->
            val err = if (error is ApiErrorResponseException) {
                error.body?.takeIf { it.apiMnemonic == "SURCHARGES_NOT_FOUND" }?.let {
                    UnsupportedCreditCardException(it.apiMessage)
                } ?: error
            } else {
                error
            }
            Single.error(err)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Uses TenantMapper2's tenant id, not TenantMapper's API id as the surcharge path does. A
     * response without a body makes the !! throw, and onErrorResumeNext in the caller then sees
     * that exception.
     */
    private fun fetchCardTypeInfo(
        tenant: Tenant,
        partialCardNumber: String
    ): CreditCard.CardTypeInfo =
        tenantService
            .getCardSurcharge(
                TenantMapper2.INSTANCE.tenantIdOf(tenant),
                partialCardNumber.take(6)
            )
            .execute().body()!!
            .let { CreditCardMapper.toCardTypeInfo(it) }

    private fun buildOneTimePaymentReceipt(
        account: Account,
        tenant: Tenant,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethod: PaymentMethod
    ): PaymentReceipt.Builder {
        // The cast runs before any request, so an account whose product type is not
        // GalileoProductType fails with ClassCastException and nothing is charged.
        val productType = account.productType as ProductType.GalileoProductType
        val response =
            when (account.status) {
                Account.Status.ACCOUNT_PENDING ->
                    unauthenticatedPaymentsService.makeSignUpPayment(
                        ApiSignUpPaymentRequest(
                            account.accountId,
                            null,
                            true,
                            paymentMapper.mapOneTimePaymentDetailsToApiModel(
                                tenant,
                                productType,
                                orderId,
                                transactionId,
                                amount,
                                paymentMethod,
                                PaymentMapper.API_SIGN_UP_FEE_TYPE
                            )
                        )
                    )
                else ->
                    authenticatedPaymentsService.topUp(
                        account.accountId,
                        paymentMapper.mapOneTimePaymentDetailsToApiModel(
                            tenant,
                            productType,
                            orderId,
                            transactionId,
                            amount,
                            paymentMethod
                        )
                    )
            }.execute()

        // A 400 or 504 with an error body is converted by the mapper into a domain exception. Any
        // other failure, or a 400 or 504 with no body, becomes UnexpectedInternalException.
        return when {
            response.isSuccessful -> {
                paymentMapper.mapApiPaymentReceiptToDomainModel(
                    response.body()!!,
                    paymentMethod
                )
            }
            (response.code() == 400 || response.code() == 504) && response.errorBody() != null -> {
                val errorBody = response.errorBody()!!.string()
                throw paymentMapper.mapApiErrorResponseToDomainException(errorBody)
            }
            else -> {
                // Unexpected response
                throw UnexpectedInternalException("Unexpected response from 'makeManualPayment'")
            }
        }
    }

    /**
     * Charges a saved bank account by its paymentMethodId through the authenticated top-up. The
     * product type cast has the same precondition as the one-time path.
     */
    private fun buildBankAccountPaymentReceipt(
        account: Account,
        tenant: Tenant,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethodId: String,
        paymentMethod: PaymentMethod
    ): PaymentReceipt.Builder {
        val accountId = account.accountId
        val productType = account.productType as ProductType.GalileoProductType
        val response = authenticatedPaymentsService
            .topUp(
                accountId,
                paymentMapper.mapOneTimePaymentDetailsToApiModelForBankAccount(
                    tenant,
                    productType,
                    orderId,
                    transactionId,
                    amount,
                    paymentMethodId
                )
            ).execute()
        // Error handling matches buildOneTimePaymentReceipt: only a 400 or 504 that carries an
        // error body gives a mapped exception.
        return when {
            response.isSuccessful -> {
                paymentMapper.mapApiPaymentReceiptToDomainModel(
                    response.body()!!,
                    paymentMethod
                )
            }
            (response.code() == 400 || response.code() == 504) && response.errorBody() != null -> {
                val errorBody = response.errorBody()!!.string()
                throw paymentMapper.mapApiErrorResponseToDomainException(errorBody)
            }
            else -> {
                // Unexpected response
                throw UnexpectedInternalException("Unexpected response from 'makePaymentWithExistingMethod'")
            }
        }
    }

    /**
     * Charges a stored card, identified by paymentMethodId together with storeReferenceId, through
     * the authenticated top-up; the response handling matches the bank-account path.
     */
    private fun buildCreditCardPaymentReceipt(
        account: Account,
        tenant: Tenant,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethodId: String,
        storeReferenceId: String,
        paymentMethod: PaymentMethod
    ): PaymentReceipt.Builder {
        val accountId = account.accountId
        val productType = account.productType as ProductType.GalileoProductType
        val response = authenticatedPaymentsService.topUp(
            accountId,
            paymentMapper.mapOneTimePaymentDetailsToApiModelForCreditCard(
                tenant,
                productType,
                orderId,
                transactionId,
                amount,
                paymentMethodId,
                storeReferenceId
            )
        ).execute()
        return when {
            response.isSuccessful -> {
                paymentMapper.mapApiPaymentReceiptToDomainModel(
                    response.body()!!,
                    paymentMethod
                )
            }
            (response.code() == 400 || response.code() == 504) && response.errorBody() != null -> {
                val errorBody = response.errorBody()!!.string()
                throw paymentMapper.mapApiErrorResponseToDomainException(errorBody)
            }
            else -> {
                // Unexpected response
                throw UnexpectedInternalException("Unexpected response from 'makePaymentWithExistingMethod'")
            }
        }
    }

    private fun paySignUpFee(
        accountId: String,
        interactionId: String,
        tenant: Tenant,
        productType: ProductType.GalileoProductType,
        openingFee: BigDecimal,
        orderId: String,
        transactionId: String,
        details: TopUpDetails?,
        paymentDetails: PaymentDetails
    ): PaymentReceipt.Builder {
        // Unlike the pending-account path in buildOneTimePaymentReceipt, this request carries the
        // interaction id, sets the flag to false and builds its details with the sign-up mapper,
        // including the optional top-up details.
        val response =
            unauthenticatedPaymentsService.makeSignUpPayment(
                ApiSignUpPaymentRequest(
                    accountId,
                    interactionId,
                    false,
                    signUpMapper.toApiPaymentDetails(
                        tenant = tenant,
                        productType = productType,
                        openingFee = openingFee,
                        orderId = orderId,
                        transactionId = transactionId,
                        topUpDetails = details,
                        paymentDetails = paymentDetails
                    )
                )
            ).execute()

        return when {
            response.isSuccessful -> {
                // The receipt takes its payment method from paymentDetails, so the method that was
                // requested is the one recorded.
                paymentMapper.mapApiPaymentReceiptToDomainModel(
                    response.body()!!,
                    paymentDetails.paymentMethod
                )
            }
            else -> {
                val code = response.code()
                Timber.i("Sign-up failed with response code $code")
                // A missing or undecodable error body is logged and treated as null, so a decoding
                // problem still ends in UnexpectedInternalException rather than a serialization
                // error.
                val errorResponse = try {
                    json.decodeFromString(
                        ApiStatusResponse.serializer(),
                        response.errorBody()!!.string()
                    )
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Error decoding sign-up error body")
                    null
                }
                val mnemonic = errorResponse?.status?.mnemonic
                when {
                    // Both conditions must hold. For example, a 400 with mnemonic
                    // PAYMENT_PREF_SAVE_FAILURE gives CreatePaymentPreferencesFailedException for
                    // the account, while a 500 with the same mnemonic, or a 400 with any other
                    // mnemonic, is unexpected.
                    code == 400 && mnemonic == "PAYMENT_PREF_SAVE_FAILURE" -> {
                        throw CreatePaymentPreferencesFailedException(accountId)
                    }
                    else -> {
                        // Unexpected response
                        throw UnexpectedInternalException("Unexpected response from 'makeSignUpPayment'")
                    }
                }
            }
        }
    }

    /**
     * The promo code is checked against the tenant and the product type's code. A response without
     * a body makes the !! throw, so the Single errors instead of returning false.
     */
    private fun checkPromoCode(
        tenant: Tenant,
        promoCode: String,
        productType: ProductType.LegacyProductType
    ): Boolean =
        tenantService
            .getPromoCode(
                TenantMapper2.INSTANCE.tenantIdOf(tenant),
                promoCode,
                productType.code
            ).execute().body()!!
            .let { PromoCodeMapper.isSuccess(it) }

    private companion object
}
