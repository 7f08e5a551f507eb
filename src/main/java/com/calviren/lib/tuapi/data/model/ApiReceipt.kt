package com.calviren.lib.tuapi.data.model

import java.util.Date
import rd.c_2

/**
 * Only receiptDate and businessInfo are nullable, so callers must handle receipts without them.
 */
class ApiReceipt(
    @c_2("result") val result: String,
    @c_2("paymentIssueStatusId") val paymentIssueStatusId: String,
    @c_2("finalAmountPaid") val finalAmountPaid: ApiCurrencyAmount,
    @c_2("receiptNumber") val receiptNumber: String,
    @c_2("receiptDate") val receiptDate: Date?,
    @c_2("businessInfo") val businessInfo: ApiBusinessInfo?,
) {

    data class ApiBusinessInfo(
        @c_2("companyName") val companyName: String,
        @c_2("abn") val abn: String,
    )
}
