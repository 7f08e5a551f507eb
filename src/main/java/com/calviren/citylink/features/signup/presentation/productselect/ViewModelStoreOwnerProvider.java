/*
 * Turns a fragment producer into a ViewModelStoreOwner producer; a Fragment is itself a
 * ViewModelStoreOwner, so it is returned as is. The producer runs on every call, and caching comes
 * only from the lazy that wraps it.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0<? extends Fragment> $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0<? extends Fragment> function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return this.$ownerProducer.invoke();
    }
}
