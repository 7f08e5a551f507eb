/*
 * Function reference to BelteRixResultsFragment.requireActivity, so each invoke returns the
 * fragment's current host activity. The fragment uses it as the owner whose ViewModelStore holds
 * PayBelteRixViewModel.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActivityProvider extends FunctionReferenceImpl implements Function0 {
    ActivityProvider(Object receiver) {
        super(0, receiver, BelteRixResultsFragment.class, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0);
    }

    @Override
    public final FragmentActivity invoke() {
        return ((BelteRixResultsFragment)this.receiver).requireActivity();
    }
}
