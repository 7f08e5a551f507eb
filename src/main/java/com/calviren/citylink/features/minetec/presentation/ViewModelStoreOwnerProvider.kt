/*
 * Wraps a function yielding a ViewModelStoreOwner and calls it anew on every invoke, without
 * caching the result.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
