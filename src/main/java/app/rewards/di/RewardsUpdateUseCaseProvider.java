/*
 * Dagger factory for RewardsUpdateUseCase: each get() takes a RewardsUpdateUseCaseImpl from its
 * Provider and passes it through RewardsModule.provideRewardsUpdateUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.RewardsUpdateUseCase;
import app.rewards.usecases.RewardsUpdateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsUpdateUseCaseProvider implements Factory<RewardsUpdateUseCase> {

  /**
   * A null from the module throws a NullPointerException here.
   */
  public static RewardsUpdateUseCase provide(RewardsModule module, RewardsUpdateUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideRewardsUpdateUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<RewardsUpdateUseCaseImpl> useCaseImpl;

    public RewardsUpdateUseCaseProvider(RewardsModule module, javax.inject.Provider<RewardsUpdateUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public RewardsUpdateUseCase get() {
        // The Provider is consulted on each call.
        return provide(module, useCaseImpl.get());
    }
}
