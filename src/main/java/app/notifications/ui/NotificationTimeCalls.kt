package app.notifications.ui

import android.content.res.Resources
import com.calviren.lib.linktdomain.model.notifications.Notification
import java.util.Date

/*
 * Kotlin extension forms of the helpers in NotificationTimeUtils.
 */

/** The string resource naming the topic. */
fun Notification.Topic.getTopicStringRes(): Int = NotificationTimeUtils.topicStringRes(this)

/** The time relative to currentTime (epoch milliseconds), e.g. minutes or hours ago. */
fun Date.formatRelativeTime(currentTime: Long, resources: Resources): String =
    NotificationTimeUtils.formatRelativeTime(this, currentTime, resources)
