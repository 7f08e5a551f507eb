package com.calviren.lib.tuapi.data.model

import java.util.Date
import rd.c_2

/**
 * Adds only the payload type; status and payload go straight to the base class.
 */
class ApiOutstandingNoticesResponse(
	status: ApiStatusPayloadResponse.Status,
	payload: Payload
): ApiStatusPayloadResponse<ApiOutstandingNoticesResponse.Payload>(status, payload) {
	data class Payload(
		@field:c_2("outstandingVehicles") val outstandingVehicles: List<ApiOutstandingVehicle>
	) {
		data class ApiOutstandingVehicle(
			@field:c_2("vehicle") val vehicle: ApiVehicle,
			@field:c_2("outstandingNoticeTypes") val outstandingNoticeTypes: List<ApiOutstandingNoticeType>,
			@field:c_2("vehicleOnAccount") val vehicleOnAccount: String
		){
			/**
			 * startDate and endDate are Date values, not strings as in invoice items.
			 */
			data class ApiOutstandingNoticeType(
				@field:c_2("state") val state: String,
				@field:c_2("noticeCount") val noticeCount: Int,
				@field:c_2("startDate") val startDate: Date,
				@field:c_2("endDate") val endDate: Date
			)
		}
	}
}
