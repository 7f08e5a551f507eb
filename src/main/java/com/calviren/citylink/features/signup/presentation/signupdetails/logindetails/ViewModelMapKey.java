package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

public final class ViewModelMapKey implements is.c_2<String> {
   /**
    * Built from ViewModelKey.provide, so both keys always change together.
    */
   public static String provide() {
      return is.e_2.e(ViewModelKey.provide());
   }
}
