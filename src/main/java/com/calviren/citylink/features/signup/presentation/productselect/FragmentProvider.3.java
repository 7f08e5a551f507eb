/*
 * Zero-argument function that returns the fragment it was built with. It is the start of the owner
 * chain that scopes TravelSelectorViewModel to the fragment itself.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
