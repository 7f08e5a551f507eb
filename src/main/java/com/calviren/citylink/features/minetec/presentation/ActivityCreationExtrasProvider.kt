/*
 * Supplies CreationExtras for a ViewModel lookup, using the given provider when present and
 * otherwise the host activity's default extras.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val defaultProvider: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached, so this fallback only works after
        // attachment.
        return defaultProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
