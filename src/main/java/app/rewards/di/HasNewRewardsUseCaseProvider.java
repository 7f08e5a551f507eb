/*
 * Dagger factory that serves RewardsEnabledUseCase by passing a HasNewRewardsUseCaseImpl from its
 * Provider through RewardsModule.provideHasNewRewardsUseCase on each get().
 */
package app.rewards.di;

import app.rewards.usecases.HasNewRewardsUseCaseImpl;
import app.rewards.usecases.RewardsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasNewRewardsUseCaseProvider implements Factory<RewardsEnabledUseCase> {

  /**
   * Null-checks the module's result, throwing a NullPointerException if it is null.
   */
  public static RewardsEnabledUseCase provide(RewardsModule module, HasNewRewardsUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideHasNewRewardsUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<HasNewRewardsUseCaseImpl> useCaseImpl;

    public HasNewRewardsUseCaseProvider(RewardsModule module, javax.inject.Provider<HasNewRewardsUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public RewardsEnabledUseCase get() {
        // Fetches the implementation lazily, on every get() call.
        return provide(module, useCaseImpl.get());
    }
}
