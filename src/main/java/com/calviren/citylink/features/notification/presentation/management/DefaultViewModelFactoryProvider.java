/*
 * Yields the activity's default ViewModelProvider.Factory on demand, so ViewModelLazy reads the
 * factory when it first builds the view model rather than in the activity's constructor.
 */
package com.calviren.citylink.features.notification.presentation.management;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // If the activity returns null, this fails here with a NullPointerException instead of
      // passing null on to ViewModelLazy.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
