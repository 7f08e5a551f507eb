/*
 * Turns the mobile-number error lookup of a given PersonalDetailsFormState into a one-argument
 * Function1: each invoke checks the rule is not null, casts the receiver back to the form and
 * returns its chosen string resource id.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import fieldvalidation.ValidationRule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class MobileNumberErrorStringRes extends FunctionReferenceImpl implements Function1 {
   MobileNumberErrorStringRes(Object receiver) {
      super(1, receiver, PersonalDetailsFormState.class, "getMobileNumberErrorStringRes", "getMobileNumberErrorStringRes(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
   }

   public final Integer invoke(ValidationRule<?> rule) {
      Intrinsics.checkNotNullParameter(rule, "p0");
      return ((PersonalDetailsFormState)this.receiver).getMobileNumberRuleErrorResId(rule);
   }

   @Override
   public Object invoke(Object p0) {
      // Casts the untyped argument to ValidationRule before delegating.
      return invoke((ValidationRule<?>) p0);
   }
}
