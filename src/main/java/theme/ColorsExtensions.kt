package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Background of cards: the surface colour of the palette. */
val Colors.cardBackground: Color
    get() = surface
