/*
 * Gson request body that carries the time a notification was read.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiMarkNotificationReadRequest(
	@field:SerializedName("readDateTime") val readDateTime: String
)
