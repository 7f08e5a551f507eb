/*
 * Callback that returns the same fragment it was built with.
 */
package com.calviren.citylink.presentation.balance

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
