/*
 * Classifies a lookup resource as loading or not; the presenter maps each lookup item through it
 * to build its loading output.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the resource is loading.
 */
final class IsLoadingPredicate extends Lambda<Boolean> implements Function1<Resource<Boolean>,  Boolean> {
    public static final IsLoadingPredicate INSTANCE = new IsLoadingPredicate();

    IsLoadingPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<Boolean> it) {
        // Any Success or Error yields false, so the loading output returns to false once a lookup
        // settles.
        return (it instanceof Resource.Loading);
    }
}
