/*
 * Dagger factory for the BetaContract binding. get pulls a ConfigGateway and a DispatcherProvider
 * from their providers and passes them to DataModule.provideAppConfigRepository through the static
 * create.
 */
package di;

import app.agreements.BetaContract;
import app.coroutines.DispatcherProvider;
import gateway.ConfigGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigRepositoryFactory implements Factory<BetaContract> {
    public static BetaContract create(DataModule dataModule,
            ConfigGateway appConfigRepository,
            DispatcherProvider coroutineContextProvider) {
        // checkNotNullFromProvides throws if the module method returns null, so consumers never
        // receive a null binding.
        return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigRepository(appConfigRepository, coroutineContextProvider));
    }

    private final DataModule dataModule;
    private final javax.inject.Provider<ConfigGateway> appConfigRepositoryProvider;
    private final javax.inject.Provider<DispatcherProvider> coroutineContextProviderProvider;

    public AppConfigRepositoryFactory(DataModule dataModule,
            javax.inject.Provider<ConfigGateway> appConfigRepositoryProvider,
            javax.inject.Provider<DispatcherProvider> coroutineContextProviderProvider) {
        this.dataModule = dataModule;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    }

    @Override
    public BetaContract get() {
        // Each get call asks both providers again and goes through the module, which makes a new
        // instance every time.
        return create(dataModule, appConfigRepositoryProvider.get(), coroutineContextProviderProvider.get());
    }
}
