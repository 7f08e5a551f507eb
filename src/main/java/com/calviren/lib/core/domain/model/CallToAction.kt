/*
 * Models a user-facing action as a sealed set: an untitled event callback, a titled block with
 * optional id, arguments and callback, or a title paired with a click id.
 */
package com.calviren.lib.core.domain.model

sealed class CallToAction {

    abstract val title: Textual?

    open class OnEventBlock(open val action: () -> Unit) : CallToAction() {
        override val title: Textual? = null
    }

    open class ActionBlock(
        override val title: Textual,
        open val id: Int = -1,
        val args: Map<String, String>? = null,
        open val action: ((Any?) -> Unit)
    ) : CallToAction()

    data class ActionRes(
        override val title: Textual,
        val onClickId: Int,
    ) : CallToAction()

    companion object
}
