/*
 * Gives each name a fixed view of the binding. The first button is the complete button, and the
 * second to eighth buttons take the days in the alphabetical order of their codes (Fr, Mo, Sa, Su,
 * Th, Tu, We), not in weekday order. Reordering the layout's buttons therefore changes which day
 * each name reaches.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection

import app.binding.NotificationSettingsBinding
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.google.android.material.button.MaterialButton

// Names NotificationDayTimeSelectionActivity uses for the views of its NotificationSettingsBinding.
internal val NotificationSettingsBinding.btnComplete: MaterialButton get() = firstButton
internal val NotificationSettingsBinding.btnDayTimeSelectionFr: MaterialButton get() = secondButton
internal val NotificationSettingsBinding.btnDayTimeSelectionMo: MaterialButton get() = thirdButton
internal val NotificationSettingsBinding.btnDayTimeSelectionSa: MaterialButton get() = fourthButton
internal val NotificationSettingsBinding.btnDayTimeSelectionSu: MaterialButton get() = fifthButton
internal val NotificationSettingsBinding.btnDayTimeSelectionTh: MaterialButton get() = sixthButton
internal val NotificationSettingsBinding.btnDayTimeSelectionTu: MaterialButton get() = seventhButton
internal val NotificationSettingsBinding.btnDayTimeSelectionWe: MaterialButton get() = eighthButton
/**
 * The full-screen error view gets a longer alias here.
 */
internal val NotificationSettingsBinding.viewFullScreenError: FullScreenErrorView get() = errorView
