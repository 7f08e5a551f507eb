/*
 * Describes an account as Gson deserialises it from a response, with each property bound to its
 * JSON key by @SerializedName. Nested types hold the account's characteristics and rewards. Other
 * fields refer to separate model types for addresses, amounts, payments and preferences.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiAddress
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * This class has no no-arg constructor, so Gson can build it without calling the constructor. A
 * key missing from the JSON can then leave a non-null property, such as links, holding null. The =
 * null defaults apply only when Kotlin code calls the constructor.
 */
data class ApiAccount(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("externalId")
    val externalId: String? = null,
    @SerializedName("product")
    val product: Product,
    @SerializedName("accountState")
    val accountState: ApiAccountState,
    @SerializedName("characteristics")
    val characteristics: ApiAccountCharacteristics,
    @SerializedName("rewards")
    val accountRewards: List<ApiAccountReward>? = null,
    @SerializedName("links")
    val links: List<Link>,
    @SerializedName("agreementIdentifier")
    val agreementIdentifier: String,
    @SerializedName("accountBalance")
    val accountBalance: ApiCurrencyAmount,
    @SerializedName("amountDue")
    val amountDue: ApiAmountDue?,
    @SerializedName("mailAddress")
    val mailAddress: ApiAddress,
    @SerializedName("personalAddress")
    val personalAddress: ApiAddress,
    @SerializedName("retailer")
    val retailer: Retailer,
    @SerializedName("favouriteCreditCard")
    val favouriteCreditCard: ApiPaymentMethod?,
    @SerializedName("directDebitPaymentMethod")
    val directDebitPaymentMethod: ApiDirectDebitPaymentMethod?,
    @SerializedName("accountClass")
    val accountClass: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("billPreferences")
    val billPreferences: BillDeliveryMethod,
    @SerializedName("notifications")
    val notifications: NotificationRegistration,
    @SerializedName("accountFeatures")
    val accountFeatures: AccountSupplement,
    @SerializedName("lastPayment")
    val lastPayment: ApiPaymentEvent.ApiPayment
) {

    // Holds the single chargeLostTagFee flag; as a data class, two instances with the same flag
    // are equal.
    data class ApiAccountCharacteristics(
        @SerializedName("chargeLostTagFee")
        val chargeLostTagFee: Boolean
    )

    // A plain class, not a data class, so two rewards with the same id and status are not equal
    // and toString shows neither field.
    class ApiAccountReward(
        @SerializedName("id")
        val id: String,
        @SerializedName("status")
        val status: String
    )
}
