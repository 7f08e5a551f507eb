package app.graphics

import androidx.core.graphics.ColorUtils

/**
 * The colour with its alpha channel replaced by [alpha] (0 transparent, 255 opaque).
 */
fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
