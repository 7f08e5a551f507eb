/*
 * Orders cached transactions newest first by passing the arguments to compareValues in reverse, so
 * a later transactionDateTime sorts earlier.
 */
package transactions.cache

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction

internal class TransactionDateComparator : Comparator<CachedTransaction> {
    override fun compare(o1: CachedTransaction, o2: CachedTransaction): Int =
        compareValues(o2.transaction.transactionDateTime, o1.transaction.transactionDateTime)
}
