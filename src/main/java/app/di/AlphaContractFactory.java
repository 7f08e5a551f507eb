/*
 * Dagger factory that produces an AlphaContract. It passes a ChatAvailabilityManagerImpl from its
 * provider to ImplProviders.provideAlphaContract, which returns that same object typed as the
 * interface.
 */
package app.di;

import app.contract.alpha.AlphaContract;
import app.contract.alpha.ChatAvailabilityManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlphaContractFactory implements Factory<AlphaContract> {

    /**
     * Preconditions.checkNotNullFromProvides throws NullPointerException on a null result. A null
     * impl fails earlier still, inside provideAlphaContract, through
     * Intrinsics.checkNotNullParameter.
     */
    public static AlphaContract create(ImplProviders instance, ChatAvailabilityManagerImpl impl) {

        return Preconditions.checkNotNullFromProvides(instance.provideAlphaContract(impl));
    }

    private final javax.inject.Provider<ImplProviders> instanceProvider;

    private final javax.inject.Provider<ChatAvailabilityManagerImpl> implProvider;

    public AlphaContractFactory(javax.inject.Provider<ImplProviders> instanceProvider, javax.inject.Provider<ChatAvailabilityManagerImpl> implProvider) {
        this.instanceProvider = instanceProvider;
        this.implProvider = implProvider;
    }

    @Override
    public AlphaContract get() {
        // Both providers are queried on every call, so the object returned is whatever
        // implProvider yields that time.
        return create(instanceProvider.get(), implProvider.get());
    }
}
