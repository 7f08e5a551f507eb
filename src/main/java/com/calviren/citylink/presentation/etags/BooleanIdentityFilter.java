package com.calviren.citylink.presentation.etags;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

/**
 * Used with isEnabled as a filter predicate: only true passes, and a null value cannot be unboxed.
 */
final class BooleanIdentityFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
   public static final BooleanIdentityFilter INSTANCE = new BooleanIdentityFilter();

   BooleanIdentityFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Boolean it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
