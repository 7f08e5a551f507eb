package com.calviren.citylink.features.signup.presentation.productselect;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ColorResources;

import util.DensityUtils;

import ui2.ViewKt;

/**
 * applyDefaultStyle sets the start padding outright, while applyActiveStyle adds to the current
 * value. Example: default gives 16 dip, then active gives 16 + 31 = 47 dip. Calling active twice
 * without a reset keeps growing the padding.
 */
public final class MaterialButtonExtKt {
   public static final void applyDefaultStyle(MaterialButton $this$applyDefaultStyle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applyDefaultStyle, "<this>");
      ViewKt.setDrawableEnd($this$applyDefaultStyle, null);
      Context context = $this$applyDefaultStyle.getContext();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Absolute value, which undoes any padding applyActiveStyle added.
      $this$applyDefaultStyle.setPadding(DensityUtils.dip(context, 16), $this$applyDefaultStyle.getPaddingTop(), $this$applyDefaultStyle.getPaddingRight(), $this$applyDefaultStyle.getPaddingBottom());
   }

   public static final void applyActiveStyle(MaterialButton $this$applyActiveStyle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applyActiveStyle, "<this>");
      ViewKt.setDrawableEnd($this$applyActiveStyle, androidx.core.content.ContextCompat.getDrawable($this$applyActiveStyle.getContext(), ColorResources.activeIndicator));
      int paddingStart = $this$applyActiveStyle.getPaddingStart();
      Context context = $this$applyActiveStyle.getContext();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Added to the current padding to make room for the indicator drawable.
      $this$applyActiveStyle.setPadding(paddingStart + DensityUtils.dip(context, 31), $this$applyActiveStyle.getPaddingTop(), $this$applyActiveStyle.getPaddingRight(), $this$applyActiveStyle.getPaddingBottom());
   }
}
