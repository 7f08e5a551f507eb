/*
 * Extension functions that forward their receiver unchanged to NotificationMapper or
 * NotificationPreferenceMapper. The JvmName annotation makes Java callers see them as static
 * methods of NotificationMappings.
 */
@file:JvmName("NotificationMappings")

package app.mapper

import com.calviren.citylink.data.api.model.response.ApiNotificationHistory
import com.calviren.citylink.data.api.model.response.ApiNotificationPreference
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference

/**
 * Kotlin receivers for the legacy notification mappers (NotificationMapper and
 * NotificationPreferenceMapper).
 */
fun ApiNotificationHistory.mapLegacyNotificationHistoryToDomainModel(): NotificationHistory =
    NotificationMapper.toNotificationHistory(this)

/**
 * Converts an API preference into the domain preference.
 */
fun ApiNotificationPreference.mapPreferenceToDomainModel(): NotificationPreference =
    NotificationPreferenceMapper.toDomainPreference(this)

/**
 * The opposite direction: turns a domain preference back into the API model, for example before
 * sending it.
 */
fun NotificationPreference.mapNotificationPreferenceToApiPreference(): ApiNotificationPreference =
    NotificationPreferenceMapper.toApiPreference(this)
