/*
 * Dagger factory that exposes the BalanceAmountUseCaseImpl from its provider as the
 * BalanceAmountUseCase interface, through UseCaseModule.bindUseCase.
 */
package usecase;

import app.account.balance.BalanceAmountUseCase;
import app.account.balance.BalanceAmountUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseBindingFactory implements Factory<BalanceAmountUseCase> {
    public static BalanceAmountUseCase create(UseCaseModule useCaseModule, BalanceAmountUseCaseImpl useCaseImpl) {
        // The module returns the instance it was given, so the null check guards only against a
        // null from the provider.
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCase(useCaseImpl));
    }

    private final UseCaseModule useCaseModule;
    private final javax.inject.Provider<BalanceAmountUseCaseImpl> useCaseImpl;

    public UseCaseBindingFactory(UseCaseModule useCaseModule, javax.inject.Provider<BalanceAmountUseCaseImpl> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public BalanceAmountUseCase get() {
        return create(useCaseModule, useCaseImpl.get());
    }
}
