/*
 * Dagger factory for ResolveRewardUrlUseCase: each get() takes a GetRewardWebViewUrlUseCaseImpl
 * from its Provider and passes it through RewardsModule.provideRewardWebViewUrlUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.GetRewardWebViewUrlUseCaseImpl;
import app.rewards.usecases.ResolveRewardUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardWebViewUrlUseCaseProvider implements Factory<ResolveRewardUrlUseCase> {

  /**
   * Static for direct use by generated code; a null result throws a NullPointerException.
   */
  public static ResolveRewardUrlUseCase provide(RewardsModule module, GetRewardWebViewUrlUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideRewardWebViewUrlUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<GetRewardWebViewUrlUseCaseImpl> useCaseImpl;

    public RewardWebViewUrlUseCaseProvider(RewardsModule module, javax.inject.Provider<GetRewardWebViewUrlUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public ResolveRewardUrlUseCase get() {
        // The Provider is asked when get() runs.
        return provide(module, useCaseImpl.get());
    }
}
