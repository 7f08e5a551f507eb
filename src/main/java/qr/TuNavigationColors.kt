@file:JvmName("TuNavigationColors")

package qr

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour of the selected tab's label. */
fun ColorScheme.selectedColor(): Color = primary

/** Colour of the labels of tabs not selected. */
fun ColorScheme.unselectedColor(): Color = onSurfaceVariant

/** Tab icons keep their own colours: each tab has its own selected and unselected icon. */
@Suppress("UnusedReceiverParameter")
fun ColorScheme.iconTint(): Color = Color.Unspecified
