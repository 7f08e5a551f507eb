/*
 * Names a topic and its group; metadata stays one plain string.
 */
package com.calviren.citylink.data.api.model.response

data class ApiNotificationTopic(
    val name: String,
    val topicGroup: String,
    val metadata: String,
)
