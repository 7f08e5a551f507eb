/*
 * Supplies the CreationExtras for a view model scoped to the fragment's host activity. It asks the
 * optional producer first. When there is no producer, or it returns null, it falls back to the
 * activity's default extras.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment fragment;

    public ActivityCreationExtras(Function0 function0, Fragment fragment) {
        super(0);
        this.$extrasProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // The assignment inside the condition keeps a non-null producer result. requireActivity
        // throws when the fragment is not attached, so this must only be invoked after attachment.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        }
        return creationExtras;
    }
}
