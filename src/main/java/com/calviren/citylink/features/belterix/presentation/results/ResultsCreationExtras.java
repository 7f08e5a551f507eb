/*
 * Supplies the CreationExtras used when creating ResultsViewModel. A non-null result from an
 * explicit producer wins. Otherwise the owner's default extras are used when it offers them, and
 * CreationExtras.Empty otherwise.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ResultsCreationExtras extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy owner;

    public ResultsCreationExtras(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // The fragment passes a null producer, so the owner path below decides the result.
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // The owner lazy yields this same fragment, which as an androidx Fragment offers default
        // creation extras.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
