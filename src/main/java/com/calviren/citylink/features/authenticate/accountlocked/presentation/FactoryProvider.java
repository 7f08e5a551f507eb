/*
 * Picks the view-model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwnerOfOwnerLazy = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerOfOwnerLazy instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerOfOwnerLazy : null;
        // Falls back to the fragment both when the owner offers no defaults and when its factory
        // is null. In AccountLockedFragment the owner is that same fragment, so the owner branch
        // is taken.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }

}
