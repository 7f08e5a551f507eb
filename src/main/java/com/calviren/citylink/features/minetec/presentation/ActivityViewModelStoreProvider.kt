/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity and outlive this fragment.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
