package app.components2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour of the help button. */
val ColorScheme.helpFabColor: Color
    get() = primary

/** Colour the help button's expanded overlay fades to. */
val ColorScheme.helpFabOverlay: Color
    get() = scrim
