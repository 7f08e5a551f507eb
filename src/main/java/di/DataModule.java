/*
 * Supplies two bindings, each made by constructing an implementation from a gateway and a
 * dispatcher provider.
 */
package di;

import app.agreements.BetaContract;
import app.agreements.CloseAccountAvailabilityManagerImpl;
import app.closeaccount.CloseUserAccountUseCaseImpl;
import app.closeaccount.TenantFeature;
import app.coroutines.DispatcherProvider;
import gateway.AccountGateway;
import gateway.ConfigGateway;
import kotlin.jvm.internal.Intrinsics;

public final class DataModule {

    /**
     * Returns a new CloseAccountAvailabilityManagerImpl, typed as BetaContract, on every call;
     * both arguments must be non-null.
     */
    public final BetaContract provideAppConfigRepository(ConfigGateway appConfigRepository, DispatcherProvider coroutineContextProvider) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        return new CloseAccountAvailabilityManagerImpl(appConfigRepository, coroutineContextProvider);
    }

    /**
     * Returns a new CloseUserAccountUseCaseImpl, typed as TenantFeature, on every call; both
     * arguments must be non-null.
     */
    public final TenantFeature provideProfileUseCase(AccountGateway profileRepository, DispatcherProvider coroutineContextProvider) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        return new CloseUserAccountUseCaseImpl(profileRepository, coroutineContextProvider);
    }
}
