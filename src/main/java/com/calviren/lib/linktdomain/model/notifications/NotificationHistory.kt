/*
 * Wraps a notification list; equality compares the lists element by element.
 */
package com.calviren.lib.linktdomain.model.notifications

data class NotificationHistory(val history: List<Notification>)
