/*
 * Chooses the ViewModelProvider.Factory for the fragment-scoped dates view model. The owner's
 * default factory is used when the owner offers one and it is non-null; otherwise the fragment's
 * own default factory is used. It reads the same ownerLazy as the store and extras providers, so
 * factory, store and extras all agree on one owner.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryFromOwner extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public ViewModelFactoryFromOwner(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner;
        owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here and
        // falls through to the fragment's factory.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
