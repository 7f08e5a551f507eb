/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a non-owner result
 * throws ClassCastException here. ResetLinkSentFragment passes a FragmentProvider, which makes the
 * owner that fragment.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    final Function0 producer;

    public ViewModelStoreOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
