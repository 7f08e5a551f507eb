package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * The caller formats readDateTime; this type does no checking.
 */
data class ApiMarkNotificationReadRequest(
	@field:c_2("readDateTime") val readDateTime: String
)
