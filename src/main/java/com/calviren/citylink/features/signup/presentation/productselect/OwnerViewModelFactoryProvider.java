/*
 * Chooses the factory for a view model scoped to a lazily resolved owner. The owner's own default
 * factory is used if it has one, and the fragment's default factory otherwise.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
   final Fragment fragment;
   final kotlin.Lazy ownerLazy;

   public OwnerViewModelFactoryProvider(Fragment fragment, kotlin.Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner that is not a HasDefaultViewModelProviderFactory, or one whose factory is null,
      // falls back to the fragment's default factory.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // When the owner is the fragment itself, as in TravelSelectorFragment, both branches call
      // the same fragment method.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
