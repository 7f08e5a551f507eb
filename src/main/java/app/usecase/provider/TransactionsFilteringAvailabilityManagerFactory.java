package app.usecase.provider;

import app.transactions.TransactionsFilteringAvailabilityManagerImpl;
import app.transactions.UseCaseMarker;

import is.c_2;
import is.e_2;

public final class TransactionsFilteringAvailabilityManagerFactory implements c_2<UseCaseMarker> {

    /**
     * Static; the module's availability-manager binding result goes through e_2.e, and the
     * argument name matches the module's parameter.
     */
    public static UseCaseMarker create(UseCaseModule useCaseModule,
                                       TransactionsFilteringAvailabilityManagerImpl transactionsFilteringAvailabilityManagerImpl) {
        return e_2.e(useCaseModule.bindTransactionsFilteringAvailabilityManager(transactionsFilteringAvailabilityManagerImpl));
    }
}
