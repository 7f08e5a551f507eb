/*
 * Returns a Boolean unchanged, so a filter using the shared INSTANCE keeps only true values, as
 * the presenter does with its verify-button stream.
 */
package com.calviren.citylink.presentation.etags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentityFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
   public static final BooleanIdentityFilter INSTANCE = new BooleanIdentityFilter();

   BooleanIdentityFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Boolean it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }
}
