/*
 * Supplies CreationExtras for a view model whose store comes from a lazily resolved
 * ViewModelStoreOwner. A non-null result from the optional producer wins. Otherwise the owner's
 * default extras are used if it implements HasDefaultViewModelProviderFactory, and empty extras if
 * it does not. The Lazy is shared with the store and factory providers, so all three see one
 * owner.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Lazy lazy;

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // This may be the Lazy's first access; it creates the owner once and returns the same one
        // afterwards.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory provider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (provider != null) {
            extras = provider.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazy = lazy;
    }
}
