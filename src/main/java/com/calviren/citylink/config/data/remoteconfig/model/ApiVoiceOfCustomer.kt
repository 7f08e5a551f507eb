/*
 * Describes the voice-of-customer remote-config payload for kotlinx.serialization decoding: one v1
 * object carries survey URLs, an NPS percentage, a split flag, timing values in seconds and
 * notification text.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiVoiceOfCustomer(
    val v1: V1
) {
    @Serializable
    data class V1(
        val shouldSplit: Boolean,
        val npsPercentage: Float,
        val npsUrl: String,
        val cesUrl: String,
        val defaultUrl: String,
        val timing: ApiTiming,
        val notification: ApiNotification
    )

    /**
     * Every timing value is a Long, and the JSON key minSessionLengthInSec maps onto
     * minSessionDurationInSec, so the property can be renamed without changing the expected key.
     */
    @Serializable
    data class ApiTiming(
        val defaultSessionLatencyInSec: Long,
        val snoozeDurationIfIgnoredInSec: Long,
        val snoozeDurationIfTappedInSec: Long,
        @SerialName("minSessionLengthInSec")
        val minSessionDurationInSec: Long,
        val triggerSessionCount: Long,
        val triggerSessionLatencyInSec: Long,
    )

    @Serializable
    data class ApiNotification(
        val title: String,
        val message: String
    )
}
