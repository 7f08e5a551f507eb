/*
 * Ties a barcode identifier to the Campaign that supplies its code and value.
 */
package com.calviren.lib.linktdomain.model.rewards

data class Coupon(
    val campaign: Campaign,
    val barcodeId: String
)
