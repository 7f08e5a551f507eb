/*
 * Describes how a bill is delivered, with method, type, detail and frequency strings.
 */
package com.calviren.citylink.data.api.model.response

data class BillDeliveryMethod(
    val methodType: String,
    val type: String,
    val detail: String,
    val frequency: String,
)
