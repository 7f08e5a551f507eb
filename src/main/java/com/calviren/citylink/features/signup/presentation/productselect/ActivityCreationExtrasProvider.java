/*
 * Supplies the CreationExtras for a view model scoped to the fragment's host activity. A
 * caller-given provider is tried first, and the activity's default extras are the fallback.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
   final kotlin.jvm.functions.Function0 extrasProvider;
   final Fragment fragment;

   public ActivityCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProvider, Fragment fragment) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.fragment = fragment;
   }

   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
      kotlin.jvm.functions.Function0 provider = this.extrasProvider;
      androidx.lifecycle.viewmodel.CreationExtras extras;
      // A null provider and a provider that returns null both fall through to the activity's
      // defaults.
      if (provider != null) {
         extras = (androidx.lifecycle.viewmodel.CreationExtras)provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // may only run while it is.
      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
