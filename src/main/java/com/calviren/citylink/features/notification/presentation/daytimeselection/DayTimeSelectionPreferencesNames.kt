package com.calviren.citylink.features.notification.presentation.daytimeselection

import com.calviren.citylink.features.notification.presentation.daytimeselection.DayTimeSelectionPreferences.Day

// Names NotificationDayTimeSelectionViewModel uses for DayTimeSelectionPreferences, which is a Java class.
internal fun DayTimeSelectionPreferences.copy(
    monday: Day = this.monday,
    tuesday: Day = this.tuesday,
    wednesday: Day = this.wednesday,
    thursday: Day = this.thursday,
    friday: Day = this.friday,
    saturday: Day = this.saturday,
    sunday: Day = this.sunday
): DayTimeSelectionPreferences = copy(monday, tuesday, wednesday, thursday, friday, saturday, sunday)

internal val Day.selected: Boolean get() = isSelected
internal val Day.Preset.morning: Boolean get() = isMorning
internal val Day.Preset.evening: Boolean get() = isEvening
internal val Day.Preset.allDay: Boolean get() = isAllDay

// The time slots of the three switches: first is all day, second evening, third morning.
internal val Day.timeSlots: Day.Preset get() = presets
internal val Day.Preset.firstSlot: Boolean get() = isAllDay
internal val Day.Preset.secondSlot: Boolean get() = isEvening
internal val Day.Preset.thirdSlot: Boolean get() = isMorning
