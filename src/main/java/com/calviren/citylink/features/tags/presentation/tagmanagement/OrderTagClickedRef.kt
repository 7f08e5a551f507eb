/*
 * Callable wrapper that forwards each invocation to the view model's onOrderTagClicked.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class OrderTagClickedRef(private val receiver: TagManagementViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.onOrderTagClicked()
  }
}
