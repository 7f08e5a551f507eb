/*
 * Picks CreationExtras for a lazily resolved owner: the given provider wins, then the owner's
 * default extras, then empty extras.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val defaultProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The Lazy owner is resolved only when no default provider is given.
        return defaultProvider?.invoke() ?: owner.value.let { viewModelStoreOwner ->
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
