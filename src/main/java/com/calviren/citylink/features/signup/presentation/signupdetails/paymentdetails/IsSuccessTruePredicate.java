/*
 * Selects lookup results that completed with the code accepted; the presenter lets only these
 * through to its finished output.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the resource is a success holding true.
 */
final class IsSuccessTruePredicate extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean>  {
    public static final IsSuccessTruePredicate INSTANCE = new IsSuccessTruePredicate();

    IsSuccessTruePredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<Boolean> it) {
        // Loading and Error items fail the instanceof check before any cast; Success data must be
        // non-null to unbox.
        return (it instanceof Resource.Success) && ((Boolean) ((Resource.Success) it).getData());
    }
}
