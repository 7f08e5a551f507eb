/*
 * Gives createViewModelLazy the host activity's ViewModelStore, so the view model it creates is
 * kept in, and shared through, that activity's store rather than this fragment's.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws IllegalStateException when the fragment is not attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        return viewModelStore;
    }
}
