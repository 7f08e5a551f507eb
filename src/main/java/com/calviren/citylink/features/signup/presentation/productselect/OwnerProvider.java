/*
 * Adapts a producer function into one typed as returning a ViewModelStoreOwner, so it can serve as
 * the initializer of a lazy owner delegate.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast throws ClassCastException if the producer yields something that is not a store
        // owner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
