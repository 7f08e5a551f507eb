/*
 * Calls the wrapped provider on every invoke, so the owner is looked up afresh each time.
 */
package com.calviren.citylink.presentation.balance

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = provider()
}
