/*
 * Chooses the ViewModel factory for a lazily resolved owner, using the owner's own default factory
 * when it offers one and the fragment's otherwise.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy on the first call only; later calls reuse that
        // same owner, so the choice of factory stays stable.
        return owner.value.let { viewModelOwner ->
            // Falls back to the fragment's factory when the owner has none
            (if (viewModelOwner is HasDefaultViewModelProviderFactory)
                viewModelOwner.defaultViewModelProviderFactory
            else
                null) ?: fragment.defaultViewModelProviderFactory
        }
    }
}
