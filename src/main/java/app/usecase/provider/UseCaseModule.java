/*
 * Maps each concrete transactions or filter class to the interface that callers depend on. Every
 * method checks its argument for null and then returns that same object, typed as the interface.
 * The methods keep no state and create no objects, so each binding's lifetime is decided by
 * whoever supplies the implementation. The matching factories in this package call exactly one of
 * these methods each.
 */
package app.usecase.provider;

import app.transactions.DateRangeUseCase;
import app.transactions.DefaultDateRangeProvider;
import app.transactions.FilterTransactionsUseCaseImpl;
import app.transactions.GetCachedTransactionsUseCase;
import app.transactions.IsNonLegacyProfileUseCase;
import app.transactions.IsNonLegacyUseCase;
import app.transactions.MonthDifferenceCalculator;
import app.transactions.MonthDifferenceUseCase;
import app.transactions.TransactionsFilteringAvailabilityManagerImpl;
import app.transactions.UseCaseMarker;
import transactions.filter.TransactionFilterLabeler;
import transactions.filter.TransactionFilterLabelerImpl;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseModule {
    /**
     * A null implementation fails here, naming the parameter in the message, before any factory's
     * checkNotNullFromProvides runs.
     */
    public final GetCachedTransactionsUseCase bindDefaultUseCase(FilterTransactionsUseCaseImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
        return useCaseImpl;
    }

    public final TransactionFilterLabeler bindTransactionFilterLabeler(TransactionFilterLabelerImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
        return useCaseImpl;
    }

    public final MonthDifferenceUseCase bindMonthDifferenceUseCase(MonthDifferenceCalculator useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
        return useCaseImpl;
    }

    /**
     * Same pattern as the others, but the null-check message uses this longer parameter name, so
     * failures report that name.
     */
    public final DateRangeUseCase bindTransactionsFilterDefaultDateRangeUseCase(
            DefaultDateRangeProvider getTransactionsFilterDefaultDateRangeUseCaseImpl) {

        Intrinsics.checkNotNullParameter(getTransactionsFilterDefaultDateRangeUseCaseImpl,
                "getTransactionsFilterDefaultDateRangeUseCaseImpl");
        return getTransactionsFilterDefaultDateRangeUseCaseImpl;
    }

    public final IsNonLegacyUseCase bindIsNonLegacyUseCase(IsNonLegacyProfileUseCase useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
        return useCaseImpl;
    }

    /**
     * Exposes the availability manager as UseCaseMarker; the returned object is the argument
     * itself, not a wrapper.
     */
    public final UseCaseMarker bindTransactionsFilteringAvailabilityManager(
            TransactionsFilteringAvailabilityManagerImpl transactionsFilteringAvailabilityManagerImpl) {
        Intrinsics.checkNotNullParameter(transactionsFilteringAvailabilityManagerImpl, "transactionsFilteringAvailabilityManagerImpl");
        return transactionsFilteringAvailabilityManagerImpl;
    }
}
