package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiAddress
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import rd.c_2

/**
 * externalId and accountRewards default to null. amountDue, favouriteCreditCard and
 * directDebitPaymentMethod are nullable but have no default, so every caller must pass them
 * explicitly.
 */
data class ApiAccount(
    @c_2("accountId")
    val accountId: String,
    @c_2("externalId")
    val externalId: String? = null,
    @c_2("product")
    val product: Product,
    @c_2("accountState")
    val accountState: ApiAccountState,
    @c_2("characteristics")
    val characteristics: ApiAccountCharacteristics,
    @c_2("rewards")
    val accountRewards: List<ApiAccountReward>? = null,
    @c_2("links")
    val links: List<Link>,
    @c_2("agreementIdentifier")
    val agreementIdentifier: String,
    @c_2("accountBalance")
    val accountBalance: ApiCurrencyAmount,
    @c_2("amountDue")
    val amountDue: ApiAmountDue?,
    @c_2("mailAddress")
    val mailAddress: ApiAddress,
    @c_2("personalAddress")
    val personalAddress: ApiAddress,
    @c_2("retailer")
    val retailer: Retailer,
    @c_2("favouriteCreditCard")
    val favouriteCreditCard: ApiPaymentMethod?,
    @c_2("directDebitPaymentMethod")
    val directDebitPaymentMethod: ApiDirectDebitPaymentMethod?,
    @c_2("accountClass")
    val accountClass: String,
    @c_2("creationDate")
    val creationDate: String,
    @c_2("billPreferences")
    val billPreferences: BillDeliveryMethod,
    @c_2("notifications")
    val notifications: NotificationRegistration,
    @c_2("accountFeatures")
    val accountFeatures: AccountSupplement,
    @c_2("lastPayment")
    val lastPayment: ApiPaymentEvent.ApiPayment
) {

    /**
     * Only chargeLostTagFee is held, as a non-null Boolean, so no instance exists without it.
     */
    data class ApiAccountCharacteristics(
        @c_2("chargeLostTagFee")
        val chargeLostTagFee: Boolean
    )

    /**
     * Plain class, not data class: equality is by identity, so two rewards with the same id and
     * status are not equal.
     */
    class ApiAccountReward(
        @c_2("id")
        val id: String,
        @c_2("status")
        val status: String
    )
}
