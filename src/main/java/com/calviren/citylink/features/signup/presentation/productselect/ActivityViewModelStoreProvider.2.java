package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the host activity's store. requireActivity throws if the fragment is not attached, so
 * this must first run after attach.
 */
public final class ActivityViewModelStoreProvider extends lu.u_2<ViewModelStore> implements ku.a_2<ViewModelStore> {
   final Fragment fragment;

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      lu.t_2.f(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
