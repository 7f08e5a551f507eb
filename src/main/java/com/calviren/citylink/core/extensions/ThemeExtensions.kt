package com.calviren.citylink.core.extensions

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour a theme attribute resolves to in the given theme. */
@ColorInt
fun themeColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) theme.resources.getColor(value.resourceId, theme) else value.data
}

/** Starts the screen as the root of a new task, clearing what was there. */
fun Intent.withTaskFlags(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
