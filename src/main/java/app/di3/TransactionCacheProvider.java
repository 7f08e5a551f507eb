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
}
