/*
 * Dagger module for balance use cases. It builds the display use case from its gateways and binds
 * the amount use case to an existing implementation.
 */
package usecase;

import app.account.balance.BalanceAmountUseCase;
import app.account.balance.BalanceAmountUseCaseImpl;
import app.account.balance.BalanceDisplayUseCase;
import app.account.balance.UpdateProfileAccountBalanceUseCaseImpl;
import app.coroutines.DispatcherProvider;
import gateway.AccountGateway;
import gateway.ConfigGateway;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseModule {

    /**
     * Returns a new UpdateProfileAccountBalanceUseCaseImpl on every call; all three dependencies
     * must be non-null.
     */
    public final BalanceDisplayUseCase provideCheckoutUseCase(AccountGateway profileRepository, DispatcherProvider coroutineProvider, ConfigGateway appConfigRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(coroutineProvider, "coroutineProvider");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        return new UpdateProfileAccountBalanceUseCaseImpl(profileRepository, coroutineProvider, appConfigRepository);
    }

    /**
     * Binds the implementation to its interface by returning the same instance it received,
     * neither wrapped nor copied.
     */
    public final BalanceAmountUseCase bindUseCase(BalanceAmountUseCaseImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
        return useCaseImpl;
    }
}
