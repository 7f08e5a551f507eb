/*
 * Text to show, given either as a string resource id or as literal characters, each with optional
 * call-to-action list.
 */
package com.calviren.lib.core.domain.model

import androidx.annotation.StringRes

sealed class Textual {

    data class Res(@StringRes val resId: Int, val actions: List<CallToAction>? = null): Textual()

    data class Text(val string: CharSequence, val actions: List<CallToAction>? = null): Textual()
}
