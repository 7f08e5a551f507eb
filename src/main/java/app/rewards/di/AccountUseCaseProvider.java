/*
 * Dagger factory for AccountUseCase: on each get() it takes an AccountUseCaseImpl from its
 * injected Provider and passes it through RewardsModule.provideAccountUseCase.
 */
package app.rewards.di;

import app.rewards.usecases.AccountUseCase;
import app.rewards.usecases.AccountUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUseCaseProvider implements Factory<AccountUseCase> {

  /**
   * A null from the module fails here with a NullPointerException instead of being injected.
   */
  public static AccountUseCase provide(RewardsModule module, AccountUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideAccountUseCase(useCaseImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<AccountUseCaseImpl> useCaseImpl;

    public AccountUseCaseProvider(RewardsModule module, javax.inject.Provider<AccountUseCaseImpl> useCaseImpl) {
        this.module = module;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public AccountUseCase get() {
        // The implementation is fetched when get() runs, not when the factory is built.
        return provide(module, useCaseImpl.get());
    }
}
