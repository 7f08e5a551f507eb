/*
 * Extends the TransactionDao contract for GalileoTransactionEntity with an account- and
 * date-filtered query returned as an RxJava Single, plus a synchronous row count.
 */
package app.transactions.db;

import com.calviren.citylink.features.financialtransactions.data.database.model.GalileoTransactionEntity;

import java.util.Date;
import java.util.List;

import io.reactivex.Single;

public interface GalileoTransactionDao extends TransactionDao<GalileoTransactionEntity> {
    abstract Single<List<GalileoTransactionEntity>> getTransactionsForAccountBetween(
            String accountId, Date from, Date to);

    abstract int countTransactions();
}
