/*
 * Adapts an owner producer so it returns a ViewModelStoreOwner; the cast fails if the producer
 * returns something else. Serves as the source of the shared owner lazy.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

}
