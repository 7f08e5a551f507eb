package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * history is non-null, so having no notifications means an empty list, never null.
 */
data class ApiNotificationHistory(
    @c_2("history")
    val history: List<ApiNotification>,
)
