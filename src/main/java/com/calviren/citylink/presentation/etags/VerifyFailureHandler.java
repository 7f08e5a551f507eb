package com.calviren.citylink.presentation.etags;

import ku.Function1;

import lu.Intrinsics;
import lu.q_2;

import yt.Unit;

/**
 * Sends each failure to the presenter's private onVerifyFailure through forwardVerifyFailure.
 */
final class VerifyFailureHandler extends q_2 implements Function1 {
   VerifyFailureHandler(Object receiver) {
      super(1, receiver, AddressVerificationPresenter.class, "onVerifyFailure", "onVerifyFailure(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object error) {
      // An argument that is not a Throwable fails here with ClassCastException.
      this.invoke((Throwable) error);
      return Unit.a;
   }

   public final void invoke(Throwable p0) {
      Intrinsics.g(p0, "p0");
      AddressVerificationPresenter.forwardVerifyFailure((AddressVerificationPresenter) this.e, p0);
   }
}
