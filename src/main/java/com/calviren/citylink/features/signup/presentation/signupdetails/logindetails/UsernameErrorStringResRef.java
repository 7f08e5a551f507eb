/*
 * Adapts LoginDetailsForm.getUsernameErrorStringRes to a one-argument Kotlin function for the
 * username field's error text. The generic invoke casts its argument to ValidationRule and returns
 * the int id from the form given to the constructor, boxed as an Integer.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import fieldvalidation.ValidationRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to LoginDetailsForm::getUsernameErrorStringRes
final class UsernameErrorStringResRef extends FunctionReferenceImpl implements Function1 {
   public final Integer invoke(ValidationRule<?> p1) {
      return ((LoginDetailsForm) this.receiver).getUsernameErrorStringRes(p1);
   }

   UsernameErrorStringResRef(Object receiver) {
      super(1, receiver, LoginDetailsForm.class, "getUsernameErrorStringRes",
              "getUsernameErrorStringRes(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
   }

   @Override
   public Object invoke(Object p1) {
      return invoke((ValidationRule<?>) p1);
   }
}
