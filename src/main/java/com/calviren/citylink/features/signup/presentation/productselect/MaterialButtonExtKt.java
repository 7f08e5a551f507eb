/*
 * Switches a MaterialButton between a plain look and an active look. The active look adds an end
 * drawable and extra start padding.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ColorResources;

import util.DensityUtils;

import ui2.ViewKt;

public final class MaterialButtonExtKt {
   public static final void applyDefaultStyle(MaterialButton button) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "<this>");
      ViewKt.setDrawableEnd(button, null);
      Context context = button.getContext();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Only the left padding changes, to the fixed value DensityUtils.dip gives for 16. Top,
      // right and bottom padding are kept.
      button.setPadding(DensityUtils.dip(context, 16), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom());
   }

   public static final void applyActiveStyle(MaterialButton button) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "<this>");
      ViewKt.setDrawableEnd(button, androidx.core.content.ContextCompat.getDrawable(button.getContext(), ColorResources.activeIndicator));
      int paddingStart = button.getPaddingStart();
      Context context = button.getContext();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The new left padding builds on the current start padding. Calling this twice without
      // applyDefaultStyle in between therefore adds the 31 offset twice.
      button.setPadding(paddingStart + DensityUtils.dip(context, 31), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom());
   }
}
