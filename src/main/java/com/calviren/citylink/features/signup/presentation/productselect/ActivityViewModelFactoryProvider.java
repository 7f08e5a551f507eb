package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Uses the activity's default factory, which matches the activity store used for the shared view
 * model.
 */
public final class ActivityViewModelFactoryProvider extends lu.u_2<ViewModelProvider.Factory> implements ku.a_2<ViewModelProvider.Factory> {
   final Fragment fragment;

   public ActivityViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      lu.t_2.f(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
