/*
 * Zero-argument function returning the generic loading string from the progress bar's context. The
 * resource is read on every invoke, so it follows the context's current configuration, and a null
 * lookup fails the not-null check.
 */
package com.calviren.lib.linktcore.presentation.widget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.resources2.StringIds;

final class LoadingTextProvider extends Lambda<String> implements Function0<String> {
   final CalvirenProgressBar progressBar;

   LoadingTextProvider(CalvirenProgressBar bar) {
      super(0);
      this.progressBar = bar;
   }

   @Override
   public final String invoke() {
      String string = this.progressBar.getContext().getString(StringIds.loading_generic);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.loading_generic)");
      return string;
   }
}
