/*
 * Chooses the factory for a view model kept in a lazily resolved owner. It uses the owner's
 * default factory when there is one, and otherwise the given fragment's default. In
 * ResetLinkSentFragment the owner is that fragment, so the first branch returns HiltFragment's
 * Hilt-wrapped factory.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    final Lazy lazy;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory result;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
        // Falls back to the fragment when the owner is not a HasDefaultViewModelProviderFactory,
        // or when it returns null.
        HasDefaultViewModelProviderFactory provider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = provider != null ? provider.getDefaultViewModelProviderFactory() : null;
        if (factory != null) {
            result = factory;
        } else {
            result = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(result, "defaultViewModelProviderFactory");
        }

        return result;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
