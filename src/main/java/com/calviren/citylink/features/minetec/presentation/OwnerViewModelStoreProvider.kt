/*
 * Returns the ViewModelStore of a lazily resolved owner, deferring the owner lookup until the
 * store is first requested.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
