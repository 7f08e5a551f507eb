package com.calviren.lib.caltenex.api.models

import java.util.Date

/** Body of the event-log call: one client event with the device's state when it was sent. */
data class ApiEventLoggingRequest(
    val eventType: String,
    val source: String,
    val message: String,
    val timestamp: Date,
    val sessionId: String?,
    val eventData: EventData,
) {
    data class EventData(val stackTrace: String, val otherInfo: OtherInfo) {
        data class OtherInfo(
            val batteryLevel: String,
            val appState: String,
            val accessibility: String,
            val notifications: String,
            val orientation: String,
            val model: String,
            val freeRam: String,
            val freeDisk: String,
            val rooted: String,
        )
    }
}
