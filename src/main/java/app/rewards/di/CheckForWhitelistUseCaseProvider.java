/*
 * Dagger factory that serves ValidateUrlUseCase: each get() pulls a CheckForWhitelistUseCaseImpl
 * from the injected Provider and hands it to RewardsModule.provideCheckForWhitelistUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.CheckForWhitelistUseCaseImpl;
import app.rewards.usecases.ValidateUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckForWhitelistUseCaseProvider implements Factory<ValidateUrlUseCase> {

  /**
   * Static so generated code can call it without a factory instance; a null result throws a
   * NullPointerException.
   */
  public static ValidateUrlUseCase provide(RewardsModule module, CheckForWhitelistUseCaseImpl checkForWhitelistUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideCheckForWhitelistUseCase(checkForWhitelistUseCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<CheckForWhitelistUseCaseImpl> checkForWhitelistUseCaseImpl;

    public CheckForWhitelistUseCaseProvider(RewardsModule module, javax.inject.Provider<CheckForWhitelistUseCaseImpl> checkForWhitelistUseCaseImpl) {
        this.module = module;
        this.checkForWhitelistUseCaseImpl = checkForWhitelistUseCaseImpl;
    }

    @Override
    public ValidateUrlUseCase get() {
        // The Provider is asked at call time, not at construction.
        return provide(module, checkForWhitelistUseCaseImpl.get());
    }
}
