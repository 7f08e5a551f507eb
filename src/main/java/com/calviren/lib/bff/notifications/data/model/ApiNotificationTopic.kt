/*
 * Serializable notification topic: name is required, while group and metadata default to null when
 * absent.
 */
package com.calviren.lib.bff.notifications.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiNotificationTopic(
    val name: String,
    val topicGroup: String? = null,
    val metadata: String? = null,
)
