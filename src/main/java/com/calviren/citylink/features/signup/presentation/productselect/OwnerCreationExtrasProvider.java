package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Extras are picked in this order: the caller's provider, then the owner's defaults if it
 * implements HasDefaultViewModelProviderFactory, then a fixed fallback.
 */
public final class OwnerCreationExtrasProvider extends lu.u_2<c4.a_2> implements ku.a_2<c4.a_2> {
   final ku.a_2 extrasProvider;
   final yt.j_2 ownerLazy;

   public OwnerCreationExtrasProvider(ku.a_2 extrasProvider, yt.j_2 ownerLazy) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final c4.a_2 invoke() {
      ku.a_2 provider = this.extrasProvider;
      c4.a_2 extras;
      if (provider != null) {
         extras = (c4.a_2)provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner owner = v0_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = c4.a_2.a_3.b;
      }

      return extras;
   }
}
