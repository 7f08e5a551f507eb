/*
 * Lazily supplies the host activity's default ViewModelProvider.Factory, so view models scoped to
 * the activity are built by the activity's factory rather than the fragment's.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
   final Fragment fragment;

   public ActivityViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // This is resolved on each invoke and not at construction, because the fragment has no
      // activity until it is attached.
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
