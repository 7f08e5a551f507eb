/*
 * Extension forms that hand the receiver and arguments straight to ColorsKt and ViewKt.
 */
package ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.calviren.lib.tuui.model.Color

fun Context.resolveColor(color: Color): Int = ColorsKt.resolveColor(this, color)

fun TextView.setDrawableEnd(drawable: Drawable?) = ViewKt.setDrawableEnd(this, drawable)
