package usecase

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Puts the drawable at the start of the text (the side given by the layout direction), at its
 * intrinsic size; the other compound drawables stay as they are.
 */
fun TextView.setCompoundDrawableStart(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}
