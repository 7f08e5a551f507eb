/*
 * Dagger factory for the BalanceDisplayUseCase binding. get resolves an account gateway, a
 * dispatcher provider and a config gateway, then lets UseCaseModule.provideCheckoutUseCase build
 * the implementation.
 */
package usecase;

import app.account.balance.BalanceDisplayUseCase;
import app.coroutines.DispatcherProvider;
import gateway.AccountGateway;
import gateway.ConfigGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutUseCaseFactory implements Factory<BalanceDisplayUseCase> {
    public static BalanceDisplayUseCase create(UseCaseModule useCaseModule,
            AccountGateway profileRepository,
            DispatcherProvider coroutineProvider,
            ConfigGateway appConfigRepository) {
        // checkNotNullFromProvides throws if the module returns null, so a missing binding shows
        // up at injection time.
        return Preconditions.checkNotNullFromProvides(useCaseModule.provideCheckoutUseCase(profileRepository, coroutineProvider, appConfigRepository));
    }

    private final UseCaseModule useCaseModule;
    /**
     * Despite their names, these fields hold providers, not the dependencies themselves; each one
     * is resolved only when get runs.
     */
    private final javax.inject.Provider<AccountGateway> profileRepository;
    private final javax.inject.Provider<DispatcherProvider> coroutineProvider;
    private final javax.inject.Provider<ConfigGateway> appConfigRepository;

    public CheckoutUseCaseFactory(UseCaseModule useCaseModule,
            javax.inject.Provider<AccountGateway> profileRepository,
            javax.inject.Provider<DispatcherProvider> coroutineProvider,
            javax.inject.Provider<ConfigGateway> appConfigRepository) {
        this.useCaseModule = useCaseModule;
        this.profileRepository = profileRepository;
        this.coroutineProvider = coroutineProvider;
        this.appConfigRepository = appConfigRepository;
    }

    @Override
    public BalanceDisplayUseCase get() {
        // Each call resolves all three providers and builds a new implementation.
        return create(useCaseModule, profileRepository.get(), coroutineProvider.get(), appConfigRepository.get());
    }
}
