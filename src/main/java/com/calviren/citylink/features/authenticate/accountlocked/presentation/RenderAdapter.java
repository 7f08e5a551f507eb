/*
 * Function reference to the fragment's private render, used as a LiveData callback. Each value is
 * cast to a screen state and passed through the fragment's static bridge.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class RenderAdapter extends FunctionReferenceImpl implements Function1 {
    public void renderState(AccountLockedViewModel.ScreenState screenState) {
        // A null state throws here before render runs.
        Intrinsics.checkNotNullParameter(screenState, "p0");
        AccountLockedFragment.callRender((AccountLockedFragment) this.receiver, screenState);
    }

    RenderAdapter(Object receiver) {
        super(1, receiver, AccountLockedFragment.class, "render",
                "render(Lcom/calviren/citylink/features/authenticate/accountlocked/presentation/AccountLockedViewModel$ViewState;)V",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        renderState((AccountLockedViewModel.ScreenState) obj);
        return Unit.INSTANCE;
    }

}
