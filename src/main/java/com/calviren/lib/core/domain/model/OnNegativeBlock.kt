/*
 * Data class that passes a title, an id defaulting to -1 and a one-argument callback to
 * ActionBlock.
 */
package com.calviren.lib.core.domain.model

data class OnNegativeBlock(
        override val title: Textual,
        override val id: Int = -1,
        override val action: (Any?) -> Unit
    ): CallToAction.ActionBlock(title, id, action = action)
