/*
 * Describes one vehicle in a sign-up: the vehicle itself, an optional start and end date, and an
 * optional tag order item.
 */
package com.calviren.citylink.features.signuplegacy.data.api.model

import com.calviren.citylink.data.api.model.request.ApiTagOrderItem
import com.calviren.lib.tuapi.data.model.ApiVehicle
import java.util.Date

data class ApiSignUpVehicleDetail(
    val vehicle: ApiVehicle,
    val startDate: Date?,
    val endDate: Date?,
    val tagItem: ApiTagOrderItem?
)
