/*
 * Produces a RewardsTncStore on each get call. It takes a GetBriroNexConfigUseCaseImpl from its
 * provider and passes it, with the stored UseCaseModule, to the static provideRequestUseCase,
 * which returns that same object typed as RewardsTncStore.
 */
package app.di.usecase;

import app.rewards.membership.RewardsTncStore;
import app.rewards.membership.GetBriroNexConfigUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestUseCaseFactory implements Factory<RewardsTncStore> {
  public static RewardsTncStore provideRequestUseCase(UseCaseModule instance,
      GetBriroNexConfigUseCaseImpl useCaseImpl) {
    // checkNotNullFromProvides throws if bindRequestUseCase returned null, so no null result is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.bindRequestUseCase(useCaseImpl));
  }

  private final UseCaseModule instance;

  private final javax.inject.Provider<GetBriroNexConfigUseCaseImpl> useCaseImplProvider;

  public RequestUseCaseFactory(UseCaseModule instance, javax.inject.Provider<GetBriroNexConfigUseCaseImpl> useCaseImplProvider) {
    this.instance = instance;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public RewardsTncStore get() {
    return provideRequestUseCase(instance, useCaseImplProvider.get());
  }
}
