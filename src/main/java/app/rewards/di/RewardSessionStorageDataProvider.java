/*
 * Dagger factory for SessionLinkUseCase: each get() takes a
 * GetRewardSessionStorageDataForWebViewUseCaseImpl from its Provider and routes it through
 * RewardsModule.provideRewardSessionStorageDataForWebViewUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.GetRewardSessionStorageDataForWebViewUseCaseImpl;
import app.rewards.usecases.SessionLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardSessionStorageDataProvider implements Factory<SessionLinkUseCase> {

  /**
   * A null returned by the module throws a NullPointerException here.
   */
  public static SessionLinkUseCase provide(RewardsModule module, GetRewardSessionStorageDataForWebViewUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideRewardSessionStorageDataForWebViewUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<GetRewardSessionStorageDataForWebViewUseCaseImpl> useCaseImpl;

    public RewardSessionStorageDataProvider(RewardsModule module, javax.inject.Provider<GetRewardSessionStorageDataForWebViewUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public SessionLinkUseCase get() {
        // The implementation is fetched on each call, not when the factory is built.
        return provide(module, useCaseImpl.get());
    }
}
