/*
 * Forwards each chat-availability value from LiveData to the fragment's private showNewFab through
 * onShowNewFab.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class FabObserver extends FunctionReferenceImpl implements Function1 {
    FabObserver(Object receiver) {
        super(1, receiver, BelteRixResultsFragment.class, "showNewFab", "showNewFab(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // The cast value is unboxed for setFab, so a null Boolean throws NullPointerException
        // here.
        this.setFab((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void setFab(boolean p0) {
        BelteRixResultsFragment.onShowNewFab((BelteRixResultsFragment)this.receiver, p0);
    }
}
