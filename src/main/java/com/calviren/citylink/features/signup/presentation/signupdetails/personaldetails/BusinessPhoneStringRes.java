/*
 * Function reference of arity 1 bound to a PersonalDetailsFormState, turning a failed
 * ValidationRule on the business phone field into the string resource id the form picks for it.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import fieldvalidation.ValidationRule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BusinessPhoneStringRes extends FunctionReferenceImpl implements Function1 {
   BusinessPhoneStringRes(Object receiver) {
      super(1, receiver, PersonalDetailsFormState.class, "getBusinessPhoneStringRes", "getBusinessPhoneStringRes(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
   }

   public final Integer invoke(ValidationRule<?> rule) {
      Intrinsics.checkNotNullParameter(rule, "p0");
      // The receiver must be a PersonalDetailsFormState, or this cast throws ClassCastException.
      return ((PersonalDetailsFormState)this.receiver).getBusinessPhoneRuleErrorResId(rule);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((ValidationRule<?>) p0);
   }
}
