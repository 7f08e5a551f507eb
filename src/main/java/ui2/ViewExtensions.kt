/*
 * Helpers that set a view's visibility, a text view's start drawable and a view's top padding.
 * Java callers see them as ViewExtensions.
 */
@file:JvmName("ViewExtensions")

package ui2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

/** Visible when [visible], else gone. */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Both gone and hide set GONE; invisible() is the helper that keeps the layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

/** Gone when [gone], else visible. */
fun View.gone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun TextView.setDrawableStart(drawable: Drawable?) {
    // Reads the relative drawables in the order start, top, end, bottom, so only the start one is
    // replaced.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}

fun TextView.setDrawableStart(drawableRes: Int) {
    // Resource id 0 clears the start drawable instead of being loaded.
    setDrawableStart(if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes))
}

fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

fun View.setTopPadding(top: Int) {
    setPaddingTop(top)
}
