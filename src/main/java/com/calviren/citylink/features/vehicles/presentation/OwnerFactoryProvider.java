/*
 * Picks the factory for a view model whose store owner comes from a shared Lazy. The owner's own
 * default factory is used when the owner offers one, and the fragment's default factory is used
 * otherwise.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy owner;

   public OwnerFactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The same Lazy the store and extras providers read, so the factory matches the owner whose
      // store holds the view model.
      ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory?(HasDefaultViewModelProviderFactory)storeOwner:null;
      ViewModelProvider.Factory factory;
      // The fallback covers an owner that does not implement HasDefaultViewModelProviderFactory
      // and one whose default factory is null. The fragment's factory is checked non-null before
      // it is returned.
      if(hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      }

      return factory;
   }
}
