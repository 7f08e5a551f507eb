package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import forms.ValidationRule;

import ku.l_2;

import lu.q_2;

// Bound reference to LoginDetailsForm::getEmailErrorStringRes
final class EmailErrorStringResRef extends q_2 implements l_2<ValidationRule<?>, Integer> {
   /**
    * Delegates to the LoginDetailsForm this was bound to. The cast fails if it was built with any
    * other receiver type.
    */
   @Override
   public final Integer invoke(ValidationRule<?> p1) {
      return ((LoginDetailsForm) this.e).getEmailErrorStringRes(p1);
   }

   EmailErrorStringResRef(Object receiver) {
      super(1, receiver, LoginDetailsForm.class, "getEmailErrorStringRes",
              "getEmailErrorStringRes(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
   }
}
