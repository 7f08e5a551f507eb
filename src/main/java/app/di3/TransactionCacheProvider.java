/*
 * Exposes TransactionCacheImpl as the TransactionCache interface via
 * AppModule.bindFinancialTransactionsManager.
 */
package app.di3;

import transactioncache.TransactionCache;

import transactions.cache.TransactionCacheImpl;

public final class TransactionCacheProvider implements dagger.internal.Factory<TransactionCache> {
    /**
     * The cache implementation is bound through bindFinancialTransactionsManager before dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static TransactionCache create(AppModule appModule, TransactionCacheImpl transactionCacheImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindFinancialTransactionsManager(transactionCacheImpl));
    }

    private final AppModule appModule;

    /**
     * Yields the TransactionCacheImpl to bind; it is consulted once per get() call.
     */
    private final javax.inject.Provider<TransactionCacheImpl> transactionCacheImplProvider;

    public TransactionCacheProvider(AppModule appModule, javax.inject.Provider<TransactionCacheImpl> transactionCacheImplProvider) {
        this.appModule = appModule;
        this.transactionCacheImplProvider = transactionCacheImplProvider;
    }

    @Override
    public TransactionCache get() {
        // No cache of its own: whether callers share one TransactionCache depends on what
        // transactionCacheImplProvider returns and on bindFinancialTransactionsManager, not on
        // this factory.
        return create(appModule, transactionCacheImplProvider.get());
    }
}
