/*
 * Supplies the host activity's default view model factory, looked up on each call.
 */
package com.calviren.citylink.presentation.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws if the fragment is detached.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
