/*
 * Function reference to the fragment's private navigate, used as a LiveData callback. Each value
 * is cast to a navigation event and forwarded through the fragment's static bridge.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class NavigateAdapter extends FunctionReferenceImpl implements Function1 {
    public void handleEvent(AccountLockedViewModel.NavigationEvent navigationEvent) {
        // A null event throws here instead of reaching navigate.
        Intrinsics.checkNotNullParameter(navigationEvent, "p0");
        AccountLockedFragment.callNavigate((AccountLockedFragment) this.receiver, navigationEvent);
    }

    NavigateAdapter(Object receiver) {
        // Arity 1 with the fragment as receiver; the name and signature strings describe the
        // reference for equality and reflection.
        super(1, receiver, AccountLockedFragment.class, "navigate",
                "navigate(Lcom/calviren/citylink/features/authenticate/accountlocked/presentation/AccountLockedViewModel$NavigationEvent;)V",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        handleEvent((AccountLockedViewModel.NavigationEvent) obj);
        return Unit.INSTANCE;
    }

}
