@file:JvmName("DividerColor")

package designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour of divider lines in this scheme. */
fun ColorScheme.dividerColor(): Color = outlineVariant
