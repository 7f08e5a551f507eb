/*
 * Hands ViewModelLazy the activity's ViewModelStore when it is asked for, so the view model is
 * kept in that store.
 */
package com.calviren.citylink.features.notification.presentation.management;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      // If getViewModelStore returns null, this fails here with a NullPointerException.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
