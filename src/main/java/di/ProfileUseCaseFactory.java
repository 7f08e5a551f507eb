/*
 * Dagger factory for the TenantFeature binding. get pulls an AccountGateway and a
 * DispatcherProvider from their providers and hands them to DataModule.provideProfileUseCase.
 */
package di;

import app.closeaccount.TenantFeature;
import app.coroutines.DispatcherProvider;
import gateway.AccountGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUseCaseFactory implements Factory<TenantFeature> {
    public static TenantFeature create(DataModule dataModule,
            AccountGateway profileRepository,
            DispatcherProvider coroutineContextProvider) {
        // A null result from the module method throws here instead of reaching consumers.
        return Preconditions.checkNotNullFromProvides(dataModule.provideProfileUseCase(profileRepository, coroutineContextProvider));
    }

    private final DataModule dataModule;
    private final javax.inject.Provider<AccountGateway> profileRepositoryProvider;
    private final javax.inject.Provider<DispatcherProvider> coroutineContextProviderProvider;

    public ProfileUseCaseFactory(DataModule dataModule,
            javax.inject.Provider<AccountGateway> profileRepositoryProvider,
            javax.inject.Provider<DispatcherProvider> coroutineContextProviderProvider) {
        this.dataModule = dataModule;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    }

    @Override
    public TenantFeature get() {
        // Both providers are asked again on every call, and the module makes a new instance each
        // time.
        return create(dataModule, profileRepositoryProvider.get(), coroutineContextProviderProvider.get());
    }
}
