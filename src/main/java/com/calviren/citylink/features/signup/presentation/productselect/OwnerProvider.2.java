package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The wrapped provider must return a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class OwnerProvider extends lu.u_2<ViewModelStoreOwner> implements ku.a_2<ViewModelStoreOwner> {
   final ku.a_2 provider;

   public OwnerProvider(ku.a_2 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
