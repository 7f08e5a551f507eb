/*
 * Chooses the factory for a view model scoped to a lazily resolved owner. It uses the owner's own
 * default factory when the owner provides one, and the fragment's default factory otherwise.
 * Reading the lazy here runs the owner producer on first use. ProductOptionsFragment passes the
 * same lazy to the store, extras and factory suppliers, so all three resolve to one owner.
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

public final class OwnerViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Lazy $owner$delegate;
    final Fragment fragment;

    public OwnerViewModelFactory(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Both an owner without HasDefaultViewModelProviderFactory and a null factory from it fall
        // through to the fragment's default below.
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Fallback case: for example, an owner that implements only ViewModelStoreOwner ends up
        // here.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
