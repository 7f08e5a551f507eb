/*
 * Pulls the Boolean payload out of a lookup resource; the presenter applies it only after
 * filtering to accepted successes, so it yields true there.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the data of the resource.
 */
final class ResourceDataMapper extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final ResourceDataMapper INSTANCE = new ResourceDataMapper();

    ResourceDataMapper() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<Boolean> it) {
        return it.getData();
    }
}
