package com.calviren.citylink.features.tags.presentation.tagmanagement

/**
 * Function object that also forwards its click to onRetry on the view model.
 */
private class RetryClickRef(private val receiver: TagManagementViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.onRetry()
  }
}
