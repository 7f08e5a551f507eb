package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * Only itemType, itemAmount and amount are required; the rest may be null. Dates stay raw strings
 * and are not parsed here.
 */
data class ApiInvoiceItem(
	@field:c_2("nominee") val nominee: Nomination?,
	@field:c_2("itemType") val itemType: String,
	@field:c_2("status") val status: String?,
	@field:c_2("itemAmount") val itemAmount: ApiCurrencyAmount,
	@field:c_2("issueDate") val issueDate: String?,
	@field:c_2("dueDate") val dueDate: String?,
	@field:c_2("paymentDate") val paymentDate: String?,
	@field:c_2("invoiceId") val invoiceId: String?,
	@field:c_2("amount") val amount: ApiCurrencyAmount
) {
	data class Nomination(
		@field:c_2("nominationType") val nominationType: String,
		@field:c_2("nomineeAddress") val nomineeAddress: ApiAddress,
		@field:c_2("nominationReason") val nominationReason: String,
		@field:c_2("acceptedTermsAndConditions") val acceptedTermsAndConditions: Boolean,
		@field:c_2("type") val type: String
	)
}
