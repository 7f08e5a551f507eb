/*
 * Dagger factory for IsRewardIdStoredUseCase: each get() takes an IsRewardIdStoredUseCaseImpl from
 * the injected Provider and routes it through RewardsModule.provideIsRewardAcceptedUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.IsRewardIdStoredUseCaseImpl;
import app.rewards.usecases.IsRewardIdStoredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that serves IsRewardIdStoredUseCaseImpl as IsRewardIdStoredUseCase.
 */
public final class IsRewardAcceptedUseCaseProvider implements Factory<IsRewardIdStoredUseCase> {

  /**
   * Static entry point for generated code; a null from the module ends in a NullPointerException
   * rather than a null dependency.
   */
  public static IsRewardIdStoredUseCase provide(RewardsModule module, IsRewardIdStoredUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideIsRewardAcceptedUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<IsRewardIdStoredUseCaseImpl> useCaseImpl;

    public IsRewardAcceptedUseCaseProvider(RewardsModule module, javax.inject.Provider<IsRewardIdStoredUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public IsRewardIdStoredUseCase get() {
        // The Provider is consulted when get() runs, not when the factory is built.
        return provide(module, useCaseImpl.get());
    }
}
