/*
 * Unwraps a provider function into a ViewModelStoreOwner; the cast throws ClassCastException if
 * the provider returns anything else.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
