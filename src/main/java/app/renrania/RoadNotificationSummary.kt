/*
 * Builds a short text label from the road notification settings. It takes the first Road group
 * preference and the first asset with a non-empty id. It then gathers that asset's presets from
 * all seven days and joins them into readable text.
 */
package app.renrania

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences
import java.util.Locale

class RoadNotificationSummary {
    private fun collectPresets(
        preference: RoadNotificationPreferences.RoadAssetPreference
    ): List<String> {
        // toMutableSet keeps first-seen order while dropping repeats. For example, [MORNING] plus
        // [MORNING, EVENING] gives [MORNING, EVENING].
        val presets = preference.days.run {
            monday.presets +
                    tuesday.presets +
                    wednesday.presets +
                    thursday.presets +
                    friday.presets +
                    saturday.presets +
                    sunday.presets
        }.toMutableSet().toMutableList()
        // Day-part presets are shown in plural form
        if (presets.contains("MORNING") || presets.contains("EVENING")) {
            // If either day-part preset is present, every preset in the list gets an "s", not just
            // those two.
            presets.replaceAll { preset -> "${preset}s" }
        }
        return presets
    }

    fun buildRoadSummary(prefs: Set<NotificationPreference>): String {
        // No asset with a non-empty id yields an empty string. A missing Road
        // group or null list yields an empty string.
        val preset = prefs
            .firstOrNull{ it.group == NotificationPreference.NotificationGroup.Road }
            ?.roadNotificationPreferences
            ?.assetPreferences
            ?.firstOrNull{ it.assetId.isNotEmpty() }
            ?.let { collectPresets(it) }

        // For example, [MORNINGs, EVENINGs] becomes "Mornings, Evenings" and then "Mornings +
        // Evenings".
        val label = preset
            ?.joinToString { preset ->
                preset
                    .lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
            }
            ?.replace(",", " +")

        // A formatted label equal to "Allday" is spelled as two words, and a null label becomes an
        // empty string.
        return when(label) {
            "Allday" -> "All day"
            else -> label
        }.orEmpty()
    }
}
