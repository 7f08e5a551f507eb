package app.di.usecase;

import app.rewards.membership.BriroNexDetailsUseCaseImpl;
import app.rewards.membership.BriroNexStore;

import is.c_2;
import is.e_2;

public final class PaymentUseCaseFactory implements c_2<BriroNexStore> {
  public static BriroNexStore providePaymentUseCase(UseCaseModule instance,
      BriroNexDetailsUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindPaymentUseCase, so any change to the binding belongs there.
    return e_2.e(instance.bindPaymentUseCase(useCaseImpl));
  }
}
