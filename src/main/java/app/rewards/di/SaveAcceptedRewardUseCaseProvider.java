/*
 * Dagger factory that serves ClaimRewardUseCase: each get() takes a SaveAcceptedRewardUseCaseImpl
 * from its Provider and routes it through RewardsModule.provideSaveAcceptedRewardUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.ClaimRewardUseCase;
import app.rewards.usecases.SaveAcceptedRewardUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveAcceptedRewardUseCaseProvider implements Factory<ClaimRewardUseCase> {

  /**
   * Static for generated code; a null module result throws a NullPointerException.
   */
  public static ClaimRewardUseCase provide(RewardsModule module, SaveAcceptedRewardUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideSaveAcceptedRewardUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<SaveAcceptedRewardUseCaseImpl> useCaseImpl;

    public SaveAcceptedRewardUseCaseProvider(RewardsModule module, javax.inject.Provider<SaveAcceptedRewardUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public ClaimRewardUseCase get() {
        // The implementation is fetched when get() runs.
        return provide(module, useCaseImpl.get());
    }
}
