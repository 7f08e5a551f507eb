package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;

/**
 * Extras from a caller-supplied provider win. A null provider or a null result falls back to the
 * activity's defaults, and the fragment always passes null.
 */
public final class ActivityCreationExtrasProvider extends lu.u_2<c4.a_2> implements ku.a_2<c4.a_2> {
   final ku.a_2 extrasProvider;
   final Fragment fragment;

   public ActivityCreationExtrasProvider(ku.a_2 extrasProvider, Fragment fragment) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.fragment = fragment;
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

      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      lu.t_2.f(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
