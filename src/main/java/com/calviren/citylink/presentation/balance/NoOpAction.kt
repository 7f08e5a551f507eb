/*
 * Shared stateless singleton callback that does nothing when invoked.
 */
package com.calviren.citylink.presentation.balance

internal object NoOpAction : () -> Unit {
  override fun invoke() {}
}
