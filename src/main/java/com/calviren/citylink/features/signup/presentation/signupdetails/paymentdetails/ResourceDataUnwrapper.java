/*
 * Pulls the Boolean payload out of a lookup resource and fails fast when it is absent; the
 * presenter applies it to results already filtered as rejected successes.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the data of the resource, which must not be null.
 */
final class ResourceDataUnwrapper extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final ResourceDataUnwrapper INSTANCE = new ResourceDataUnwrapper();

    ResourceDataUnwrapper() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<Boolean> it) {
        Object data = it.getData();
        // Throws a NullPointerException when data is null instead of returning null.
        Intrinsics.checkNotNull(data);
        return (Boolean) data;
    }
}
