/*
 * Dagger factory that yields the availability manager, typed as UseCaseMarker, by passing a
 * TransactionsFilteringAvailabilityManagerImpl through
 * UseCaseModule.bindTransactionsFilteringAvailabilityManager. get() draws an implementation from
 * the provider on each call and delegates to the static create, so instance and static paths share
 * one null check.
 */
package app.usecase.provider;

import app.transactions.TransactionsFilteringAvailabilityManagerImpl;
import app.transactions.UseCaseMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFilteringAvailabilityManagerFactory implements Factory<UseCaseMarker> {

    /**
     * Static; the module's availability-manager binding result goes through Preconditions.checkNotNullFromProvides, and the
     * argument name matches the module's parameter.
     */
    public static UseCaseMarker create(UseCaseModule useCaseModule,
                                       TransactionsFilteringAvailabilityManagerImpl transactionsFilteringAvailabilityManagerImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindTransactionsFilteringAvailabilityManager(transactionsFilteringAvailabilityManagerImpl));
    }

    private final UseCaseModule useCaseModule;
    /**
     * The provider is read lazily, once per get(); constructing the factory does not create a
     * manager.
     */
    private final javax.inject.Provider<TransactionsFilteringAvailabilityManagerImpl> transactionsFilteringAvailabilityManagerImpl;

    public TransactionsFilteringAvailabilityManagerFactory(UseCaseModule useCaseModule, javax.inject.Provider<TransactionsFilteringAvailabilityManagerImpl> transactionsFilteringAvailabilityManagerImpl) {
        this.useCaseModule = useCaseModule;
        this.transactionsFilteringAvailabilityManagerImpl = transactionsFilteringAvailabilityManagerImpl;
    }

    @Override
    public UseCaseMarker get() {
        // Callers receive the manager only through the UseCaseMarker type, so members specific to
        // the implementation are not visible without a cast.
        return create(useCaseModule, transactionsFilteringAvailabilityManagerImpl.get());
    }
}
