// Stand-in for Anko's view-DSL internals (org.jetbrains.anko.internals.AnkoInternals, anko-commons), not served by any registry.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

object AnkoInternals {
    /** Adds the view to the manager (a ViewGroup here). */
    fun <T : View> addView(manager: ViewManager, view: T) {
        when (manager) {
            is ViewGroup -> manager.addView(view)
            else -> throw IllegalArgumentException("$manager is not a ViewGroup")
        }
    }

    /** The context that new child views of the manager are created with. */
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        else -> throw IllegalArgumentException("$manager is not a ViewGroup")
    }

    /** Theme 0 keeps the context; any other theme id wraps it in that theme. */
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0) ContextThemeWrapper(ctx, theme) else ctx
}
