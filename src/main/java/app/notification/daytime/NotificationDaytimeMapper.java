/*
 * Builds the day-and-time selection from the first road asset's weekly notification presets,
 * returning null for an empty list. hasPreset scans all seven days for one preset string, and
 * toDaySelection marks a day enabled when it has any presets while giving it the three week-wide
 * preset flags.
 */
package app.notification.daytime;

import com.calviren.citylink.features.notification.presentation.daytimeselection.DayTimeSelectionPreferences;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.List;

/** Converts [RoadNotificationPreferences] to [DayTimeSelectionPreferences] */
public final class NotificationDaytimeMapper {

  /**
   * The flags are the same for every day; a day's own presets decide only its enabled flag.
   */
  private final DayTimeSelectionPreferences.Day toDaySelection(RoadNotificationPreferences.RoadAssetPreference.Day day, boolean hasMorning, boolean hasEvening, boolean hasAllDay) {
    return new DayTimeSelectionPreferences.Day(!day.getPresets().isEmpty(), new DayTimeSelectionPreferences.Day.Preset(hasMorning, hasEvening, hasAllDay));
  }

  /**
   * Matches the exact string, case-sensitively, and stops at the first day whose list contains it.
   */
  private final boolean hasPreset(RoadNotificationPreferences.RoadAssetPreference.Days days, String presetWithNoSpaceAndInAllCaps) {
    return days.getMonday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getTuesday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getWednesday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getThursday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getFriday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getSaturday().getPresets().contains(presetWithNoSpaceAndInAllCaps) || days.getSunday().getPresets().contains(presetWithNoSpaceAndInAllCaps);
  }

  public final DayTimeSelectionPreferences toDaytimeSelection(List<RoadNotificationPreferences.RoadAssetPreference> roadAssetList) {
    // Only the first asset is read; later assets are ignored. Example: MORNING on Monday alone
    // gives Monday enabled, every day's preset with morning true and evening and all-day false,
    // and Tuesday to Sunday disabled.
    if (!roadAssetList.isEmpty()) {
      RoadNotificationPreferences.RoadAssetPreference roadAsset = roadAssetList.get(0);
      RoadNotificationPreferences.RoadAssetPreference.Days days = roadAsset.getDays();
      boolean hasMorning = this.hasPreset(days, "MORNING");
      boolean hasEvening = this.hasPreset(days, "EVENING");
      boolean hasAllDay = this.hasPreset(days, "ALLDAY");
      return new DayTimeSelectionPreferences(this.toDaySelection(days.getMonday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getTuesday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getWednesday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getThursday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getFriday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getSaturday(), hasMorning, hasEvening, hasAllDay), this.toDaySelection(days.getSunday(), hasMorning, hasEvening, hasAllDay));
    } else {
      // An empty list yields null rather than an all-disabled selection, so callers must handle
      // null.
      return null;
    }
  }
}
