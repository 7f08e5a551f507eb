/*
 * Picks a view model factory: the owner's default factory when it offers one, otherwise the
 * fragment's.
 */
package com.calviren.citylink.presentation.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallbackProvider(
  private val fragment: Fragment,
  private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading lazy.value here, not in the constructor, delays resolving the owner until a factory
    // is requested.
    val owner = lazy.value

    // An owner lacking HasDefaultViewModelProviderFactory falls back to the fragment's default
    // factory.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
