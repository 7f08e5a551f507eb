/*
 * Turns an owner producer into a ViewModelStoreOwner source; BaseViewModel wraps it in a Lazy, so
 * on one thread the producer runs only once.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A producer result that is not a ViewModelStoreOwner fails here with a
        // ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
