/*
 * Chooses the factory for ResultsViewModel: the owner's default factory when available and
 * non-null, otherwise the fragment's own default factory.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ResultsViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    public ResultsViewModelFactory(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is this same fragment, so both branches end up asking the fragment for its
        // default factory.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }

        // The null check throws if the fragment returns no factory.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
