/*
 * Callback that passes each Message it receives unchanged to the fragment's renderMessage.
 */
package com.calviren.citylink.presentation.balance

import com.calviren.lib.core.domain.model.Message

internal class MessageRenderer(private val receiver: BalanceFragment) : (Message) -> Unit {
  override fun invoke(p1: Message) = receiver.renderMessage(p1)
}
