/*
 * Dagger factory for PromptToOrderTagAvailabilityManager. get pulls an ImplProviders and an
 * implementation from its two providers and passes them to create, which returns the
 * implementation typed as the manager interface.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tenant.PromptToOrderTagAvailabilityManager;
import tenant.PromptToOrderTagAvailabilityManagerImpl;

public final class PromptToOrderTagAvailabilityManagerFactory
        implements Factory<PromptToOrderTagAvailabilityManager> {

    /**
     * Delegates to the given ImplProviders and returns whatever Preconditions.checkNotNullFromProvides yields for the provided
     * manager.
     */
    public static PromptToOrderTagAvailabilityManager create(
            ImplProviders instance,
            PromptToOrderTagAvailabilityManagerImpl impl) {

        // A null impl is rejected first by Intrinsics.checkNotNullParameter inside
        // providePromptToOrderTagAvailabilityManager, before checkNotNullFromProvides sees any
        // result.
        return Preconditions.checkNotNullFromProvides(instance.providePromptToOrderTagAvailabilityManager(impl));
    }

    private final javax.inject.Provider<ImplProviders> instanceProvider;

    private final javax.inject.Provider<PromptToOrderTagAvailabilityManagerImpl> implProvider;

    public PromptToOrderTagAvailabilityManagerFactory(javax.inject.Provider<ImplProviders> instanceProvider, javax.inject.Provider<PromptToOrderTagAvailabilityManagerImpl> implProvider) {
        this.instanceProvider = instanceProvider;
        this.implProvider = implProvider;
    }

    @Override
    public PromptToOrderTagAvailabilityManager get() {
        // Nothing is cached: each get repeats both provider lookups and the create call.
        return create(instanceProvider.get(), implProvider.get());
    }
}
