/*
 * Holds a toll notice search response; invoices is required, while relatedInvoices defaults to
 * null when absent.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiBelteRixSearchResults(
    val invoices: List<ApiBelteRix>,
    val relatedInvoices: List<ApiBelteRix>? = null
)
