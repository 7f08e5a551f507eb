package app.notification.daytime

import com.calviren.citylink.features.notification.presentation.daytimeselection.DayTimeSelectionPreferences
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference

/**
 * Converts [DayTimeSelectionPreferences] back to the days of each [RoadAssetPreference]; the
 * reverse of [NotificationDaytimeMapper]. Every road asset gets the same days.
 */
class RoadAssetsMapper {

    fun applyChanges(
        roadAssetPreferences: List<RoadAssetPreference>,
        selection: DayTimeSelectionPreferences
    ): List<RoadAssetPreference> {
        val days = RoadAssetPreference.Days(
            toDay(selection.monday),
            toDay(selection.tuesday),
            toDay(selection.wednesday),
            toDay(selection.thursday),
            toDay(selection.friday),
            toDay(selection.saturday),
            toDay(selection.sunday)
        )
        return roadAssetPreferences.map { it.copy(days = days) }
    }

    // A day that is not selected keeps no presets; a selected day gets the week's presets.
    private fun toDay(day: DayTimeSelectionPreferences.Day): RoadAssetPreference.Day {
        val presets = mutableListOf<String>()
        if (day.isSelected) {
            if (day.presets.isMorning) presets.add(MORNING)
            if (day.presets.isEvening) presets.add(EVENING)
            if (day.presets.isAllDay) presets.add(ALL_DAY)
        }
        return RoadAssetPreference.Day(presets)
    }

    private companion object {
        const val MORNING = "MORNING"
        const val EVENING = "EVENING"
        const val ALL_DAY = "ALLDAY"
    }
}
