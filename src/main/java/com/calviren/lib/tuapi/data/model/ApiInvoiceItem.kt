/*
 * Gson-mapped model of one invoice line item. It holds the item's type and status, two currency
 * amounts, issue, due and payment dates, the invoice id, and an optional nomination with its
 * address and reason.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiInvoiceItem(
	@field:SerializedName("nominee") val nominee: Nomination?,
	@field:SerializedName("itemType") val itemType: String,
	@field:SerializedName("status") val status: String?,
	@field:SerializedName("itemAmount") val itemAmount: ApiCurrencyAmount,
	@field:SerializedName("issueDate") val issueDate: String?,
	@field:SerializedName("dueDate") val dueDate: String?,
	@field:SerializedName("paymentDate") val paymentDate: String?,
	@field:SerializedName("invoiceId") val invoiceId: String?,
	@field:SerializedName("amount") val amount: ApiCurrencyAmount
) {
	/**
	 * Gson fills this only when the JSON carries a nominee object; otherwise the nominee field
	 * stays null.
	 */
	data class Nomination(
		@field:SerializedName("nominationType") val nominationType: String,
		@field:SerializedName("nomineeAddress") val nomineeAddress: ApiAddress,
		@field:SerializedName("nominationReason") val nominationReason: String,
		@field:SerializedName("acceptedTermsAndConditions") val acceptedTermsAndConditions: Boolean,
		@field:SerializedName("type") val type: String
	)
}
