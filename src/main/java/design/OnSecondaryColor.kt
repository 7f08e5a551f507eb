@file:JvmName("OnSecondaryColor")

package design

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import app.components2.ColorsKt

/** Colour for content on the secondary colour; the app uses its primary colour for it. */
fun getOnSecondaryColor(colors: ColorScheme): Color = Color(ColorsKt.getPrimaryColor().toULong())
