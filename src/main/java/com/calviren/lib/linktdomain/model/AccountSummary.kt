/*
 * Holds an account's id, product type and status in compact form.
 */
package com.calviren.lib.linktdomain.model

data class AccountSummary(
    val accountId: String,
    val productType: ProductTypeWithUnknownTaxiType,
    val accountStatus: Account.Status
)
