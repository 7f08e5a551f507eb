/*
 * Translates between payment domain models and the BFF API models in both directions: outgoing
 * one-time payment and toll invoice requests, incoming receipts and last-auto-payment records, and
 * API error mnemonics turned into a PaymentException. The class has no fields, so each method
 * builds its result only from its arguments, the companion constants and the other mappers it
 * calls for products, tenants, enforcement states and payment methods. Receipt methods return an
 * unbuilt PaymentReceipt.Builder, which lets the caller set further fields before building. Error
 * mapping can start from a raw mnemonic string or from an ApiStatusResponse, which is unwrapped
 * first.
 */
package com.calviren.lib.bff.payment.mapper

import com.calviren.lib.bff.accountmanagement.mapper.ProductTypeMapper
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.bff.history.data.model.ApiLastAutoPayment
import com.calviren.lib.bff.nonarrangedtravel.data.mapper.BelteRixMapper
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetailsSingular
import com.calviren.lib.bff.payment.data.model.ApiPaymentReceipt
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentReceipt
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentRequest
import com.calviren.lib.bff.payment.exception.PaymentException
import com.calviren.lib.core.domain.exception.DomainException
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.network.common.data.model.ApiStatusResponse
import java.math.BigDecimal
import retrofit2.Response

class PaymentMapper {

    /**
     * Converts one invoice into a toll payment line. A null dueDate makes requireNotNull throw
     * IllegalArgumentException with the given message, so a single invoice without a due date
     * fails the whole request built in mapBelteRixPaymentToApiModel.
     */
    private fun mapBelteRixToApiTollPayment(
        belteRix: BelteRix
    ): ApiBelteRixPaymentRequest.TollPayment {

        return ApiBelteRixPaymentRequest.TollPayment(
            invoiceNumber = belteRix.invoiceId,
            amount = belteRix.itemAmount,
            dueDateTime = requireNotNull(belteRix.dueDate) {
                "dueDate must be non-null when paying for toll notice via BFF"
            }
        )
    }

    @Throws(UnexpectedInternalException::class)
    fun checkDeletePaymentMethodResponse(
        response: Response<Unit>
    ) {
        // Only 204 counts as success, so any other code throws, including other 2xx codes such as
        // 200. The message embeds the Response's string form.
        if (response.code() != 204) {
            throw UnexpectedInternalException(
                "Unexpected response from 'delete payment method': $response"
            )
        }
    }

    /**
     * Matching is exact and case-sensitive, and several API mnemonics collapse into one domain
     * mnemonic: BLOCKED and PAYMENT_DETAILS_INVALID both become PAYMENT_GATEWAY_FAILURE_DECLINED,
     * and UNSPECIFIED_FAILURE becomes SYSTEM_ERROR. The gateway's own
     * "PAYMENT_GATEWAY_FAILURE_UNKNOWN" maps to UNKNOWN_IMMEDIATE_RETRYABLE, while any unlisted
     * string, for example "FOO", falls to PAYMENT_GATEWAY_FAILURE_UNKNOWN. The two GTV account
     * mnemonics share NO_GTV_ACCOUNT.
     */
    fun mapApiErrorResponseToDomainException(
        statusMnemonic: String
    ): DomainException {

        // for each supported status mnemonic specify a domain mnemonic
        val mnemonic = when (statusMnemonic) {

            // ApiStatusResponse.mnemonic: PaymentException.Mnemonic
            "PAYMENT_GATEWAY_FAILURE_ABORTED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_ABORTED
            "PAYMENT_GATEWAY_FAILURE_ACQUIRER_SYSTEM_ERROR" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_ACQUIRER_SYSTEM_ERROR
            "PAYMENT_GATEWAY_FAILURE_AUTHENTICATION_FAILED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_AUTHENTICATION_FAILED
            "PAYMENT_GATEWAY_FAILURE_BLOCKED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED
            "PAYMENT_GATEWAY_FAILURE_CANCELLED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_CANCELLED
            "PAYMENT_GATEWAY_FAILURE_DECLINED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED
            "PAYMENT_GATEWAY_FAILURE_DECLINED_CSC" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED_CSC
            "PAYMENT_GATEWAY_FAILURE_DECLINED_DO_NOT_CONTACT" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED_DO_NOT_CONTACT
            "PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD
            "PAYMENT_GATEWAY_FAILURE_EXCEEDED_RETRY_LIMIT" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_EXCEEDED_RETRY_LIMIT
            "PAYMENT_GATEWAY_FAILURE_INSUFFICIENT_FUNDS" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_INSUFFICIENT_FUNDS
            "PAYMENT_GATEWAY_FAILURE_INVALID_CSC" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_INVALID_CSC
            "PAYMENT_GATEWAY_FAILURE_LOCK_FAILURE" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_LOCK_FAILURE
            "PAYMENT_GATEWAY_FAILURE_NOT_SUPPORTED" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_NOT_SUPPORTED
            "PAYMENT_GATEWAY_FAILURE_SYSTEM_ERROR" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_SYSTEM_ERROR
            "PAYMENT_GATEWAY_FAILURE_TIMED_OUT" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_TIMED_OUT
            "PAYMENT_GATEWAY_FAILURE_UNKNOWN" ->
                PaymentException.Mnemonic.UNKNOWN_IMMEDIATE_RETRYABLE
            "PAYMENT_GATEWAY_FAILURE_UNSPECIFIED_FAILURE" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_SYSTEM_ERROR

            "PAYMENT_DETAILS_INVALID" ->
                PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED
            "ACCOUNT_INVALID_NO_GTV_ACCOUNT" ->
                PaymentException.Mnemonic.NO_GTV_ACCOUNT
            "ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID" ->
                PaymentException.Mnemonic.NO_GTV_ACCOUNT

            else -> PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_UNKNOWN
        }

        // The exception is returned rather than thrown, so the caller decides whether to throw it.
        return PaymentException(mnemonic)
    }

    /**
     * "NOT_FOUND" yields null. "SUCCESS" and "FAILURE" require amount and transactionDateTime, and
     * a null in either makes the !! throw NullPointerException. failureReason may be null, and the
     * fourth argument of Failed is always null here. Any other status, including a null one,
     * throws IllegalArgumentException.
     */
    fun mapApiLastAutoPaymentToDomainModel(
        apiLastAutoPayment: ApiLastAutoPayment
    ): AutoPaymentReceipt? {
        return when (apiLastAutoPayment.status) {
            "NOT_FOUND" -> null
            "SUCCESS" -> AutoPaymentReceipt.Success(
                apiLastAutoPayment.amount!!,
                apiLastAutoPayment.transactionDateTime!!
            )

            "FAILURE" -> AutoPaymentReceipt.Failed(
                apiLastAutoPayment.amount!!,
                apiLastAutoPayment.transactionDateTime!!,
                apiLastAutoPayment.failureReason, null
            )

            else -> throw IllegalArgumentException(
                "Invalid status for last auto payment: ${apiLastAutoPayment.status}"
            )
        }
    }

    /**
     * The receipt builder is returned unbuilt. A missing surchargePercentage falls back to
     * SURCHARGE_NOT_AVAILABLE, so the builder always receives a surcharge value. isMethodStored is
     * passed through as the save-success flag.
     */
    fun mapApiPaymentReceiptToDomainModel(
        apiPaymentReceipt: ApiPaymentReceipt,
        paymentMethod: PaymentMethod
    ): PaymentReceipt.Builder {
        return PaymentReceipt.Builder()
            .transactionDate(apiPaymentReceipt.transactionDateTime)
            .paymentAmount(apiPaymentReceipt.netAmount)
            .paymentMethod(paymentMethod)
            .paymentMethodSaveSuccessful(apiPaymentReceipt.isMethodStored)
            .referenceId(apiPaymentReceipt.referenceId)
            .cardSurchargePercentage(
                apiPaymentReceipt
                    .surchargePercentage ?: PaymentReceipt.SURCHARGE_NOT_AVAILABLE
            )
    }

    /**
     * Delegates to mapApiErrorResponseToDomainException with the nested status mnemonic, so both
     * entry points share one mapping table.
     */
    fun mapApiStatusResponseToDomainException(
        response: ApiStatusResponse
    ): DomainException {
        return mapApiErrorResponseToDomainException(
            statusMnemonic = response.status.mnemonic
        )
    }

    /**
     * Unlike the one-time receipt, this never sets paymentMethodSaveSuccessful and always sets the
     * surcharge to SURCHARGE_NOT_AVAILABLE. The ABN number and title come from the caller, not
     * from the API receipt.
     */
    fun mapApiTollPaymentReceiptToDomainModel(
        apiPaymentReceipt: ApiBelteRixPaymentReceipt,
        paymentMethod: PaymentMethod,
        abnNumber: String,
        abnTitle: String
    ): PaymentReceipt.Builder {
        return PaymentReceipt.Builder()
            .transactionDate(apiPaymentReceipt.transactionDateTime)
            .paymentAmount(apiPaymentReceipt.amount)
            .paymentMethod(paymentMethod)
            .referenceId(apiPaymentReceipt.referenceId)
            .cardSurchargePercentage(PaymentReceipt.SURCHARGE_NOT_AVAILABLE)
            .abnNumber(abnNumber)
            .abnTitle(abnTitle)
    }

    /**
     * The three one-time request builders differ only in how paymentMethod is built; here it comes
     * from a full PaymentMethod. feeType defaults to "TOP_UP", and callers pass
     * API_SIGN_UP_FEE_TYPE for an opening fee.
     */
    fun mapOneTimePaymentDetailsToApiModel(
        tenant: Tenant,
        productType: ProductType.GalileoProductType,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethod: PaymentMethod,
        feeType: String = API_TOP_UP_FEE_TYPE
    ): ApiPaymentDetailsSingular {
        return ApiPaymentDetailsSingular(
            oneTimePayment = ApiPaymentDetailsSingular.ApiPaymentType.OneTimePayment(
                product = ProductTypeMapper.INSTANCE.mapProductTypeToApiModel(productType),
                tenant = TenantMapper.INSTANCE.mapToApiId(tenant),
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                feeType = feeType,
                paymentMethod = PaymentMethodMapper.mapPaymentMethodToApiModel(
                    paymentMethod = paymentMethod
                )
            )
        )
    }

    /**
     * Bank account variant: only the stored method id is sent, with no store reference id.
     */
    fun mapOneTimePaymentDetailsToApiModelForBankAccount(
        tenant: Tenant,
        productType: ProductType.GalileoProductType,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethodId: String,
        feeType: String = API_TOP_UP_FEE_TYPE
    ): ApiPaymentDetailsSingular {
        return ApiPaymentDetailsSingular(
            oneTimePayment = ApiPaymentDetailsSingular.ApiPaymentType.OneTimePayment(
                product = ProductTypeMapper.INSTANCE.mapProductTypeToApiModel(productType),
                tenant = TenantMapper.INSTANCE.mapToApiId(tenant),
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                feeType = feeType,
                paymentMethod = PaymentMethodMapper.mapPaymentMethodIdToApiModel(
                    paymentMethodId = paymentMethodId
                )
            )
        )
    }

    /**
     * Credit card variant: both the stored method id and storeReferenceId are passed to the
     * payment method mapping.
     */
    fun mapOneTimePaymentDetailsToApiModelForCreditCard(
        tenant: Tenant,
        productType: ProductType.GalileoProductType,
        orderId: String,
        transactionId: String,
        amount: BigDecimal,
        paymentMethodId: String,
        storeReferenceId: String,
        feeType: String = API_TOP_UP_FEE_TYPE
    ): ApiPaymentDetailsSingular {
        return ApiPaymentDetailsSingular(
            oneTimePayment = ApiPaymentDetailsSingular.ApiPaymentType.OneTimePayment(
                product = ProductTypeMapper.INSTANCE.mapProductTypeToApiModel(productType),
                tenant = TenantMapper.INSTANCE.mapToApiId(tenant),
                orderId = orderId,
                transactionId = transactionId,
                amount = amount,
                feeType = feeType,
                paymentMethod = PaymentMethodMapper.mapPaymentMethodIdToApiModel(
                    paymentMethodId = paymentMethodId,
                    storeReferenceId = storeReferenceId
                )
            )
        )
    }

    /**
     * Builds one request paying several toll invoices with a single credit card. The enforcement
     * state is sent as a string produced by BelteRixMapper.
     */
    fun mapBelteRixPaymentToApiModel(
        invoices: List<BelteRix>,
        orderId: String,
        transactionId: String,
        enforcementState: State,
        creditCard: CreditCard
    ): ApiBelteRixPaymentRequest {
        // Mapping the lines first means a missing dueDate throws before the total is computed. The
        // invoice order is kept in the request.
        val tollPayments = invoices.map(::mapBelteRixToApiTollPayment)
        // The total is the sum of every invoice's itemAmount; for example, 12.50 and 7.25 give
        // 19.75. reduce has no initial value, so an empty invoice list throws
        // UnsupportedOperationException instead of producing a zero total.
        val totalAmount = invoices.map { it.itemAmount }.reduce(BigDecimal::add)
        return ApiBelteRixPaymentRequest(
            invoices = tollPayments,
            amount = totalAmount,
            orderID = orderId,
            transactionID = transactionId,
            enforcementSystem = BelteRixMapper.INSTANCE.mapEnforcementStateToApiString(enforcementState),
            paymentMethod = PaymentMethodMapper.mapCreditCardToApiModel(creditCard)
        )
    }

    /**
     * Fee type strings sent in the feeType field of one-time payment requests.
     */
    companion object {

        /**
         * Private, so it is only reachable as the default feeType of the one-time builders.
         */
        private val API_TOP_UP_FEE_TYPE = "TOP_UP"
        /**
         * Public so callers can pass it in place of the top-up default when charging an opening
         * fee.
         */
        val API_SIGN_UP_FEE_TYPE = "OPENING_FEE"
    }
}
