package com.calviren.citylink.features.tags.presentation.tagmanagement

/**
 * Function object that forwards an error-retry click to onRetry on the view model.
 */
private class ErrorRetryClickRef(private val receiver: TagManagementViewModel): () -> kotlin.Unit {
  override fun invoke() {
    receiver.onRetry()
  }
}
