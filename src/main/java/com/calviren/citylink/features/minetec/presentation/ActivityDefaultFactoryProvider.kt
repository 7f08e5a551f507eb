/*
 * Returns the host activity's default ViewModelProvider.Factory, so ViewModels are built with the
 * activity's factory rather than the fragment's.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
