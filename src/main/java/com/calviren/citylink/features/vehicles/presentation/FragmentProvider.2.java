/*
 * Returns the fragment it was built with, unchanged; the fragment wraps itself in this so its own
 * store owns the dates view model.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
