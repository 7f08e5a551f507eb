/*
 * Function object that sets the viewed flag through the DAO's setViewed, keyed by the inner
 * transaction's id. saveTransaction maps the DAO chosen by the transaction's isLegacy flag through
 * it.
 */
package transactions.cache

import app.transactions.db.TransactionDao
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction

internal class UpdateTransactionAction(
    private val transaction: CachedTransaction,
    private val viewed: Boolean
) : (TransactionDao<out TransactionEntity>) -> Unit {

    override fun invoke(dao: TransactionDao<out TransactionEntity>) {
        dao.setViewed(transaction.transaction.id, viewed)
    }

}
