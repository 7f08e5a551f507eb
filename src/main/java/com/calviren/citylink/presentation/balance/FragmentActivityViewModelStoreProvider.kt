/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is first resolved on invoke.
 */
package com.calviren.citylink.presentation.balance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
