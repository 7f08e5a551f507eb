/*
 * Selects lookup results that completed but reported the code as not accepted; the presenter
 * routes these to its invalid-code output.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the resource is a success holding false.
 */
final class IsSuccessFalsePredicate extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean>  {
    public static final IsSuccessFalsePredicate INSTANCE = new IsSuccessFalsePredicate();

    IsSuccessFalsePredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<Boolean> it) {
        // The instanceof check runs first, so Loading and Error items never reach the cast;
        // Success data must be non-null, since it is unboxed here.
        return (it instanceof Resource.Success) && !((Boolean) ((Resource.Success) it).getData());
    }
}
