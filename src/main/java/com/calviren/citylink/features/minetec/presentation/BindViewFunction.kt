/*
 * Turns an already inflated view into a FragmentRewardsListBinding through a single shared
 * function object.
 */
package com.calviren.citylink.features.minetec.presentation

import android.view.View
import com.calviren.citylink.databinding.FragmentRewardsListBinding

private object BindViewFunction : (View) -> FragmentRewardsListBinding {
    override fun invoke(view: View): FragmentRewardsListBinding = FragmentRewardsListBinding.bind(view)
}
