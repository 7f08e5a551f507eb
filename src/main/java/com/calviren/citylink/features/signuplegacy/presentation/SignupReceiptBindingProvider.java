/*
 * Inflates the ToolbarScreenBinding for SignupReceiptActivity's lazy binding, using the given
 * activity's layout inflater.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarScreenBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignupReceiptBindingProvider extends Lambda<ViewBinding> implements Function0<ViewBinding> {
   final AppCompatActivity activity;

   @Override
   public final ViewBinding invoke() {
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
      return ToolbarScreenBinding.inflate(layoutInflater);
   }

   public SignupReceiptBindingProvider(AppCompatActivity activity) {
      super(0);
      this.activity = activity;
   }
}
