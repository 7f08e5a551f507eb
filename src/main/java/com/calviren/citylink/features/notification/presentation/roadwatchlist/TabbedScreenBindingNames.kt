/*
 * Gives two views of TabbedScreenBinding the names btnNext and viewFullScreenError, as read-only
 * properties that return the existing actionButton and errorView.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist

import app.binding.TabbedScreenBinding
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.google.android.material.button.MaterialButton

// Names NotificationWatchlistActivity uses for the views of its TabbedScreenBinding.
internal val TabbedScreenBinding.btnNext: MaterialButton get() = actionButton
internal val TabbedScreenBinding.viewFullScreenError: FullScreenErrorView get() = errorView
