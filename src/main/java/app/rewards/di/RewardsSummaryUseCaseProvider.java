/*
 * Dagger factory for RewardsSummaryUseCase: each get() takes a GetRewardDataUseCaseImpl from its
 * Provider and routes it through RewardsModule.provideRewardsSummaryUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.GetRewardDataUseCaseImpl;
import app.rewards.usecases.RewardsSummaryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsSummaryUseCaseProvider implements Factory<RewardsSummaryUseCase> {

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static RewardsSummaryUseCase provide(RewardsModule module, GetRewardDataUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideRewardsSummaryUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<GetRewardDataUseCaseImpl> useCaseImpl;

    public RewardsSummaryUseCaseProvider(RewardsModule module, javax.inject.Provider<GetRewardDataUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public RewardsSummaryUseCase get() {
        // The implementation is fetched when get() runs, not at construction.
        return provide(module, useCaseImpl.get());
    }
}
