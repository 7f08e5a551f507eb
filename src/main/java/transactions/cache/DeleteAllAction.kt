/*
 * Function object that calls deleteAll on whichever transaction DAO it receives; getSyncState
 * applies it to both DAOs.
 */
package transactions.cache

import app.transactions.db.TransactionDao
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity

internal object DeleteAllAction : (TransactionDao<out TransactionEntity>) -> Unit {
    override fun invoke(dao: TransactionDao<out TransactionEntity>) {
        dao.deleteAll()
    }
}
