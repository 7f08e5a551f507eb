/*
 * Pulls the failure cause out of an error resource so the presenter's error output carries only
 * the Throwable.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorCauseMapper extends Lambda<Throwable> implements Function1<Resource.Error<?>,  Throwable> {
    public static final ErrorCauseMapper INSTANCE = new ErrorCauseMapper();

    ErrorCauseMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Resource.Error<?> it) {
        return it.getCause();
    }
}
