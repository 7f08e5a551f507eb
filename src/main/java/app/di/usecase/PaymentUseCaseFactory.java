package app.di.usecase;

import app.rewards.membership.BriroNexDetailsUseCaseImpl;
import app.rewards.membership.BriroNexStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentUseCaseFactory implements Factory<BriroNexStore> {
  public static BriroNexStore providePaymentUseCase(UseCaseModule instance,
      BriroNexDetailsUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindPaymentUseCase, so any change to the binding belongs there.
    return Preconditions.checkNotNullFromProvides(instance.bindPaymentUseCase(useCaseImpl));
  }
}
