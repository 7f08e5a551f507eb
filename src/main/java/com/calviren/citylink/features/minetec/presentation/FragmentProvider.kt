/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
