/*
 * Function object that holds an account id and returns the given DAO's
 * observeTransactionsForAccount source. getTransactions flatMaps the selected DAO through it
 * before mapping and sorting.
 */
package transactions.cache

import app.transactions.db.TransactionDao
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity
import io.reactivex.SingleSource

internal class TransactionsByAccountQuery(
    private val accountId: String
) : (TransactionDao<out TransactionEntity>) -> SingleSource<out List<TransactionEntity>> {
    override fun invoke(dao: TransactionDao<out TransactionEntity>): SingleSource<out List<TransactionEntity>> =
        dao.observeTransactionsForAccount(accountId)

}
