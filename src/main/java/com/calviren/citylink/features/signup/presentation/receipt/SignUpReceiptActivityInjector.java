/*
 * Member-injection contract that the generated activity component is cast to in inject().
 */
package com.calviren.citylink.features.signup.presentation.receipt;

public interface SignUpReceiptActivityInjector {
   void injectActivity(SignUpReceiptActivity activity);
}
