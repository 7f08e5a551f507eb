/*
 * Supplies the CreationExtras for a view model kept in the host activity's store. It uses the
 * caller's extras producer when one is given and it returns non-null. Otherwise it falls back to
 * the activity's default creation extras.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final Fragment fragment;

   public ActivityExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras extras;
      // requireActivity throws when the fragment is not attached, so the fallback only works once
      // the fragment has a host activity.
      if(producer == null || (extras = (CreationExtras)producer.invoke()) == null) {
         extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
      }

      return extras;
   }
}
