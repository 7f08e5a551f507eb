/*
 * Zero-argument function that looks up the loading GIF view inside the given progress bar. Each
 * invoke repeats the findViewById call, and the cast passes through null when no such view exists.
 */
package com.calviren.lib.linktcore.presentation.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import pl.droidsonroids.gif.GifImageView;

import app.resources2.ViewIds;

final class GifImageViewProvider extends Lambda<GifImageView> implements Function0<GifImageView> {
   final CalvirenProgressBar progressBar;

   GifImageViewProvider(CalvirenProgressBar bar) {
      super(0);
      this.progressBar = bar;
   }

   @Override
   public final GifImageView invoke() {
      return (GifImageView)this.progressBar.findViewById(ViewIds.loading_gif);
   }
}
