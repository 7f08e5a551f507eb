/*
 * Looks up a drawable resource by id for this context through ContextCompat's version-aware
 * lookup.
 */
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.contextDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
