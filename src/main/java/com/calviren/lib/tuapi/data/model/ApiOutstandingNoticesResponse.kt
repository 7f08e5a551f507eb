/*
 * Gson-mapped response that lists vehicles with outstanding notices, wrapped in the shared
 * status-and-payload response type. Each vehicle groups its notices by state, with a count and a
 * date range for each state.
 */
package com.calviren.lib.tuapi.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

class ApiOutstandingNoticesResponse(
	status: ApiStatusPayloadResponse.Status,
	payload: Payload
): ApiStatusPayloadResponse<ApiOutstandingNoticesResponse.Payload>(status, payload) {
	data class Payload(
		@field:SerializedName("outstandingVehicles") val outstandingVehicles: List<ApiOutstandingVehicle>
	) {
		data class ApiOutstandingVehicle(
			@field:SerializedName("vehicle") val vehicle: ApiVehicle,
			@field:SerializedName("outstandingNoticeTypes") val outstandingNoticeTypes: List<ApiOutstandingNoticeType>,
			@field:SerializedName("vehicleOnAccount") val vehicleOnAccount: String
		){
			data class ApiOutstandingNoticeType(
				@field:SerializedName("state") val state: String,
				@field:SerializedName("noticeCount") val noticeCount: Int,
				@field:SerializedName("startDate") val startDate: Date,
				@field:SerializedName("endDate") val endDate: Date
			)
		}
	}
}
