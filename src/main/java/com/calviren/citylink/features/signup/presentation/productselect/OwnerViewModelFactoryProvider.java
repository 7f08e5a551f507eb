package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default factory when the owner offers a non-null one. Otherwise it falls back
 * to this fragment's own default factory.
 */
public final class OwnerViewModelFactoryProvider extends lu.u_2<ViewModelProvider.Factory> implements ku.a_2<ViewModelProvider.Factory> {
   final Fragment fragment;
   final yt.j_2 ownerLazy;

   public OwnerViewModelFactoryProvider(Fragment fragment, yt.j_2 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = v0_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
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

      factory = this.fragment.getDefaultViewModelProviderFactory();
      lu.t_2.f(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
