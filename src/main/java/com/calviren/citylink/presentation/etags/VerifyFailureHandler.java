/*
 * Function reference bound to one presenter that routes a subscription error to its private
 * onVerifyFailure through forwardVerifyFailure.
 */
package com.calviren.citylink.presentation.etags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class VerifyFailureHandler extends FunctionReferenceImpl implements Function1 {
   VerifyFailureHandler(Object receiver) {
      // The receiver must be an AddressVerificationPresenter, because invoke casts it.
      super(1, receiver, AddressVerificationPresenter.class, "onVerifyFailure", "onVerifyFailure(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object error) {
      // Returns Unit so the handler fits Function1's Object result.
      this.invoke((Throwable) error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      AddressVerificationPresenter.forwardVerifyFailure((AddressVerificationPresenter) this.receiver, p0);
   }
}
