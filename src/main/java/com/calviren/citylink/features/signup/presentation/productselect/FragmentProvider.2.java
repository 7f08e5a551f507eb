/*
 * Wraps the given fragment in a no-argument function that returns that same fragment;
 * ProductOptionsFragment uses it as the source of its own store owner.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
