@file:JvmName("ViewExtensionsKt")

package ui2

import android.view.View

fun show(view: View) = view.show()

fun gone(view: View) = view.gone()

fun hide(view: View) = view.hide()
