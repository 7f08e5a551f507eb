package app.di.usecase;

import app.rewards.membership.RewardsTncStore;
import app.rewards.membership.BriroNexConfigUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestUseCaseFactory implements Factory<RewardsTncStore> {
  public static RewardsTncStore provideRequestUseCase(UseCaseModule instance,
      BriroNexConfigUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindRequestUseCase, so any change to the binding belongs there.
    return Preconditions.checkNotNullFromProvides(instance.bindRequestUseCase(useCaseImpl));
  }
}
