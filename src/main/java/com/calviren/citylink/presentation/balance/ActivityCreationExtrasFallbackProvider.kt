/*
 * Supplies CreationExtras for view model creation by trying several sources in order.
 */
package com.calviren.citylink.presentation.balance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallbackProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The caller's producer wins, then the owner's default extras if it has a default factory,
    // else CreationExtras.Empty; lazy.value is resolved only here.
    return extrasProducer?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
