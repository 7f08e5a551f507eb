/*
 * Returns the host activity's ViewModelStore, so view models stored there follow the activity.
 */
package com.calviren.citylink.presentation.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
