/*
 * Declares the storage contract for an entity type extending TransactionEntity: lookups return an
 * RxJava Single that delivers the result on subscription, while inserts, deletes and the
 * viewed-flag update are direct calls.
 */
package app.transactions.db;

import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity;

import java.util.Date;
import java.util.List;

import io.reactivex.Single;

/**
 * Data Access Object for transactions.
 */
public interface TransactionDao<T extends TransactionEntity> {

    Single<T> observeTransactionById(final String id);

    List<Long> insertTransactions(List<? extends T> tx);
    void deleteByAccountAndDateRangeExcept(String accountId, Date start, Date end, List<String> keepIds);

    void deleteAll();
    void delete(List<? extends T> transactions);

    Single<List<T>> observeTransactionsForAccount(String accountId);

    void setViewed(String id, boolean viewed);
}
