/*
 * Function object that holds one transaction id and returns the given DAO's observeTransactionById
 * source for it. getTransaction flatMaps the selected DAO through it.
 */
package transactions.cache

import app.transactions.db.TransactionDao
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity
import io.reactivex.SingleSource

internal class TransactionByIdQuery(
        private val transactionId: String
) : (TransactionDao<out TransactionEntity>) -> SingleSource<out TransactionEntity> {
    override fun invoke(dao: TransactionDao<out TransactionEntity>): SingleSource<out TransactionEntity> =
            dao.observeTransactionById(transactionId)
}
