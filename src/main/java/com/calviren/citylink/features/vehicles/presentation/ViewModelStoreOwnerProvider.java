/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. The fragment wraps a
 * FragmentProvider, so the owner is the fragment itself; a result that is not an owner fails with
 * ClassCastException.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
