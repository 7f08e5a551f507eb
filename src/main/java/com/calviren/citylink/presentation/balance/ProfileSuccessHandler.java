/*
 * Function object bound to an AccountStatusInfoActivity. It hands a loaded Profile to that
 * activity's onProfileLoaded through its static bridge.
 */
package com.calviren.citylink.presentation.balance;

import com.calviren.lib.linktdomain.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProfileSuccessHandler extends FunctionReferenceImpl implements Function1 {
    ProfileSuccessHandler(Object obj) {
        super(1, obj, AccountStatusInfoActivity.class, "onSuccess", "onSuccess(Lcom/calviren/lib/linktdomain/model/Profile;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onProfileLoaded((Profile) obj);
        return Unit.INSTANCE;
    }

    public final void onProfileLoaded(Profile profile) {
        // A null profile throws here before the activity is reached.
        Intrinsics.checkNotNullParameter(profile, "p0");
        AccountStatusInfoActivity.onProfileLoaded((AccountStatusInfoActivity) receiver, profile);
    }
}
