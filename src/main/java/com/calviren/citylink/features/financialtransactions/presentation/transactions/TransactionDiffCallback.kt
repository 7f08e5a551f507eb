/*
 * Compares two snapshots of TransactionListItem for DiffUtil. Transactions are matched as the same
 * item by their transaction id, and every other item kind is matched by equality, except empty
 * rows, which always match each other. Contents are compared by equality. A payload is returned
 * only when the cached transaction is unchanged and the new-item highlight flag differs.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for transaction list items
 *
 */
class TransactionDiffCallback(
    private val old: List<TransactionListItem>,
    private val new: List<TransactionListItem>
) : DiffUtil.Callback() {

    // region Overridden DiffUtil.Callback methods
    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    /**
     * Uses equals on the whole item, so a change in any field, including viewData, counts as
     * changed content.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]

    // Items of different classes are never the same item
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        // The class check comes first so the cast in the Transaction branch cannot fail.
        return if (oldItem.javaClass == newItem.javaClass) {
            // Headers and footers are matched by equality, so any change to one appears as a
            // removal and an insert rather than an in-place change.
            when (oldItem) {
                is TransactionListItem.Transaction -> oldItem.cachedTransaction.transaction.id == (newItem as TransactionListItem.Transaction).cachedTransaction.transaction.id
                is TransactionListItem.MonthHeader,
                is TransactionListItem.Footer -> oldItem == newItem
                is TransactionListItem.Empty -> true
                is TransactionListItem.FooterWithFilters -> oldItem == newItem
                else -> oldItem == newItem
            }
        } else {
            false
        }
    }

    /**
     * DiffUtil calls this only for pairs that are the same item but have different contents.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]

        return if (oldItem is TransactionListItem.Transaction && newItem is TransactionListItem.Transaction) {
            when {
                // Same transaction with only the new-item highlight changed
                oldItem.cachedTransaction == newItem.cachedTransaction &&
                        oldItem.viewData.showNewBackgroundHighlight != newItem.viewData.showNewBackgroundHighlight -> {
                    // Returned when the cached transaction is equal and the highlight flag
                    // differs, even if other viewData fields changed as well.
                    101
                }
                else -> null // Full rebind needed
            }
        } else {
            null // Full rebind for other item types
        }
    }
    //endregion
}
