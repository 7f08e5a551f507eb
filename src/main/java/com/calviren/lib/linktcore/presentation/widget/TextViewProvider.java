/*
 * Zero-argument function that looks up the loading message TextView inside the given progress bar,
 * repeating findViewById on every invoke and yielding null when the view is absent.
 */
package com.calviren.lib.linktcore.presentation.widget;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.resources2.ViewIds;

final class TextViewProvider extends Lambda<TextView> implements Function0<TextView> {
   final CalvirenProgressBar progressBar;

   TextViewProvider(CalvirenProgressBar bar) {
      super(0);
      this.progressBar = bar;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.progressBar.findViewById(ViewIds.loading_message);
   }
}
