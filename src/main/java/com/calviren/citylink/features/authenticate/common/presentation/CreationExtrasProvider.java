/*
 * Supplies the CreationExtras for the lazily built view model. An explicit producer wins if it
 * yields a non-null value; otherwise the extras are the store owner's defaults, or empty. The
 * owner is a shared Lazy, so the first call resolves it, and the same instance also serves
 * ViewModelStoreProvider and ViewModelFactoryProvider.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        final Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // BaseViewModel passes a null producer, so its extras come from this point.
        final ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        final HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Owners that offer no defaults get empty extras rather than null.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
