package app.di.usecase;

import app.rewards.membership.RewardsTncStore;
import app.rewards.membership.BriroNexConfigUseCaseImpl;

import is.c_2;
import is.e_2;

public final class RequestUseCaseFactory implements c_2<RewardsTncStore> {
  public static RewardsTncStore provideRequestUseCase(UseCaseModule instance,
      BriroNexConfigUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindRequestUseCase, so any change to the binding belongs there.
    return e_2.e(instance.bindRequestUseCase(useCaseImpl));
  }
}
