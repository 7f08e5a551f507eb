/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner comes from a lazy. It
 * uses the owner's default factory when the owner supports one and it is non-null, and otherwise
 * the fragment's own default factory. In ArrangementSelectorFragment the owner is that same
 * fragment, so both paths give its default factory.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryFallback extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Lazy<? extends ViewModelStoreOwner> $ownerLazy;
    final Fragment fragment;

    public ViewModelFactoryFallback(Fragment fragment, Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.fragment = fragment;
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        // Resolves the owner lazy, which runs its producer on first use.
        ViewModelStoreOwner ownerOf = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        }
        // A null factory from the owner is treated as missing and not returned.
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory2;
        }
        // Fallback for owners without a default factory; the null check makes a missing factory
        // fail here rather than later.
        ViewModelProvider.Factory defaultViewModelProviderFactory3 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory3;
    }
}
