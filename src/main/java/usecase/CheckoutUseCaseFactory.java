package usecase;

import app.account.balance.BalanceDisplayUseCase;
import app.coroutines.DispatcherProvider;
import gateway.AccountGateway;
import gateway.ConfigGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutUseCaseFactory implements Factory<BalanceDisplayUseCase> {
    /**
     * Forwards the three dependencies in the module's order, so every call builds a new use case.
     */
    public static BalanceDisplayUseCase create(UseCaseModule useCaseModule,
            AccountGateway profileRepository,
            DispatcherProvider coroutineProvider,
            ConfigGateway appConfigRepository) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.provideCheckoutUseCase(profileRepository, coroutineProvider, appConfigRepository));
    }
}
