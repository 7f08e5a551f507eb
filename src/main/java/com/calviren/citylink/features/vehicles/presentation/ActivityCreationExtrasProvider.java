/*
 * Supplies the CreationExtras for a view model held by the fragment's host activity. It goes to
 * createViewModelLazy together with the activity store and activity factory providers, so all
 * three read from the same activity.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 extrasProducer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the activity's default
        // extras. The fragment constructs this with a null producer, so there the activity
        // defaults are the result.
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return creationExtras;
        }
        // requireActivity throws IllegalStateException when the fragment has no host, so this may
        // only be invoked while the fragment is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
