/*
 * Data class that passes a no-argument callback to CallToAction.OnEventBlock.
 */
package com.calviren.lib.core.domain.model

data class OnCancelBlock(override val action: () -> Unit) : CallToAction.OnEventBlock(action)
