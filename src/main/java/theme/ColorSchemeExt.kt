@file:JvmName("ColorSchemeExtKt")

package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour of plain text drawn on the scheme's surface. */
val ColorScheme.textColor: Color
    get() = onSurface
