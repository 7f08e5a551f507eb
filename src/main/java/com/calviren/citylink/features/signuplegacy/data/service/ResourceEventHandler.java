/*
 * Adapts AccountSignUpService.handleEvent to a Kotlin Function1 so the Rx subscriber can call it.
 * invoke casts each value to Resource, forwards it through dispatchEvent to the service held as
 * receiver, and returns Unit.
 */
package com.calviren.citylink.features.signuplegacy.data.service;

import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

// Function reference to AccountSignUpService.handleEvent
final class ResourceEventHandler extends FunctionReferenceImpl implements Function1 {
    public final void handle(Resource<SignUpResponse> p0) {
        AccountSignUpService.dispatchEvent((AccountSignUpService) receiver, p0);
    }

    ResourceEventHandler(Object obj) {
        // The receiver is the service; the name and signature strings identify the referenced
        // method.
        super(1, obj, AccountSignUpService.class, "handleEvent",
                "handleEvent(Lcom/calviren/lib/core/domain/model/Resource;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        handle((Resource) p0);
        return Unit.INSTANCE;
    }
}
