/*
 * Returns the fragment it was given; the fragment passes itself, so ResultsViewModel is kept in
 * the fragment's own store.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
