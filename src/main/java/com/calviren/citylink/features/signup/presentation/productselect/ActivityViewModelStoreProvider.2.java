/*
 * Supplies the host activity's ViewModelStore, so a view model fetched through it outlives this
 * fragment. It is also shared with any other user of that store that asks for the same class.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
   final Fragment fragment;

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      // Throws from requireActivity if called before attach or after detach.
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
