package com.calviren.lib.voc

/**
 * Survey session settings. Durations are in seconds except sessionTimeout, which is in
 * milliseconds; splitEvery is a count of sessions.
 */
data class AppSessionConfig(
    val isActive: Boolean,
    val isShouldSplit: Boolean,
    val npsPercentage: Float,
    val npsUrl: String,
    val cesUrl: String,
    val defaultUrl: String,
    val timing: Timing,
    val notification: NotificationText
) {

    data class Timing(
        /** Delay before the prompt work runs after an ordinary session. */
        val defaultDelay: Long,
        /** Least time before the next prompt once one has been shown and ignored. */
        val rescheduleSeconds: Long,
        /** Least time before the next prompt once the notification was tapped. */
        val durationSeconds: Long,
        /** Session time, summed over sessions, after which the prompt work is scheduled. */
        val maxAccumulatedSeconds: Long,
        /** Sessions counted before a prompt. */
        val splitEvery: Long,
        /** Delay before the prompt work runs after the session that completes the count. */
        val splitDelay: Long,
        /** A pause longer than this (millis) since the last session resets the summed time. */
        val sessionTimeout: Long
    )

    data class NotificationText(
        val title: String,
        val body: String
    )
}
