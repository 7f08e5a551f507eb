/*
 * A bound function reference to BaseViewModel.showLinkInCustomTab with the fragment as its
 * receiver; each call goes through the static bridge because the target method is private.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowLinkFunction extends FunctionReferenceImpl implements Function1 {
    ShowLinkFunction(Object receiver) {
        super(1, receiver, BaseViewModel.class, "showLinkInCustomTab", "showLinkInCustomTab(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // The value is cast to String; a null passes the cast and reaches showLinkInCustomTab.
        this.showLinkInCustomTab((String) value);
        return Unit.INSTANCE;
    }

    public final void showLinkInCustomTab(String p0) {
        BaseViewModel.callShowLinkInCustomTab((BaseViewModel) this.receiver, p0);
    }
}
