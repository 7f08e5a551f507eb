/*
 * Tag class and count of an order; Gson uses the property names as keys.
 */
package com.calviren.citylink.data.api.model.request

data class ApiTagOrderItem(
    val tagClassId:Int,
    val quantity: Int
)
