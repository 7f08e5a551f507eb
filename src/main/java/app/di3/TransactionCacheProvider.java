package app.di3;

import transactioncache.TransactionCache;

import transactions.cache.TransactionCacheImpl;

public final class TransactionCacheProvider implements is.c_2<TransactionCache> {
    /**
     * The cache implementation is bound through bindFinancialTransactionsManager before is.e_2.e.
     */
    public static TransactionCache create(AppModule appModule, TransactionCacheImpl transactionCacheImpl) {
        return is.e_2.e(appModule.bindFinancialTransactionsManager(transactionCacheImpl));
    }
}
