/*
 * Immutable configuration for customer surveys: the survey links to use, a percentage and split
 * flag, nested timing values and notification text, with no behaviour of its own.
 */
package com.calviren.citylink.config.domain.model

data class VoiceOfCustomer(
    val shouldSplit: Boolean,
    val npsPercentage: Float,
    val npsUrl: String,
    val cesUrl: String,
    val defaultUrl: String,
    val timing: Timing,
    val notification: Notification
) {
    /**
     * The InSec fields are Long seconds, while triggerSessionCount is a plain count.
     */
    data class Timing(
        val defaultSessionLatencyInSec: Long,
        val snoozeDurationIfIgnoredInSec: Long,
        val snoozeDurationIfTappedInSec: Long,
        val minSessionDurationInSec: Long,
        val triggerSessionCount: Long,
        val triggerSessionLatencyInSec: Long
    )

    data class Notification(
        val title: String,
        val message: String
    )
}
