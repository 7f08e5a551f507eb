/*
 * Callable wrapper that forwards each invocation to the view model's orderTagSelection.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class OrderTagSelectionRef(private val receiver: TagManagementViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.orderTagSelection()
  }
}
