/*
 * Holds a payment receipt that Gson parses from JSON, with each property bound to the JSON key in
 * its annotation. The receipt date and business info may be null.
 */
package com.calviren.lib.tuapi.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

class ApiReceipt(
    @SerializedName("result") val result: String,
    @SerializedName("paymentIssueStatusId") val paymentIssueStatusId: String,
    @SerializedName("finalAmountPaid") val finalAmountPaid: ApiCurrencyAmount,
    @SerializedName("receiptNumber") val receiptNumber: String,
    @SerializedName("receiptDate") val receiptDate: Date?,
    @SerializedName("businessInfo") val businessInfo: ApiBusinessInfo?,
) {

    /**
     * This is a data class, so two instances compare by company name and abn.
     */
    data class ApiBusinessInfo(
        @SerializedName("companyName") val companyName: String,
        @SerializedName("abn") val abn: String,
    )
}
