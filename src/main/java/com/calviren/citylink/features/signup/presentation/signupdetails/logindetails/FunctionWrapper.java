package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import java.util.Objects;

import ku.p_2;

import lu.n_2;

import yt.f0_2;

/**
 * Equality and hash follow the wrapped function, so two wrappers around the same function compare
 * equal.
 */
public final class FunctionWrapper implements yu.f_2, n_2 {
   private final p_2 function;

   public FunctionWrapper(p_2 function) {
      this.function = function;
   }

   @Override
   public final yt.g_2<?> a() {
      return this.function;
   }

   @Override
   public final Object b(Object value, cu.d_2 continuation) {
      // The function's result is passed on only when it is the du.b_2.d() value. Any other result
      // is replaced by f0_2.a.
      Object result = this.function.n(value, continuation);
      if (result == du.b_2.d()) {
         return result;
      }
      return f0_2.a;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof yu.f_2 && other instanceof n_2 ? Objects.equals(this.a(), ((n_2) other).a()) : false;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
