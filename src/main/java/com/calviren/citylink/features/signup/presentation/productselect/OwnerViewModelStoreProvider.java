package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.ViewModelStore;

/**
 * Store of the owner resolved from ownerLazy; in this screen that owner is the fragment.
 */
public final class OwnerViewModelStoreProvider extends lu.u_2<ViewModelStore> implements ku.a_2<ViewModelStore> {
   final yt.j_2 ownerLazy;

   public OwnerViewModelStoreProvider(yt.j_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      return v0_2.a(this.ownerLazy).getViewModelStore();
   }
}
