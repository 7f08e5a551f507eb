/*
 * Feeds a RecyclerView a flat list of rows: month headers, transactions, a trip delay banner and
 * one of two footer kinds. Each row subtype maps to a layout id that also serves as its view type.
 * submitList diffs the new list against the current one and dispatches granular changes, and bind
 * calls cast the item at each position to the subtype its holder expects. A payload of 101 only
 * refreshes a transaction's highlight, and updateFooterText rebinds the last row when it is a
 * Footer.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingStateBinding
import app.binding.ProgressPanelBinding
import app.binding.TransactionsBinding
import app.binding.TwoTextBinding
import app.resources2.DimenIds
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import util.DensityUtils

/**
 * The context is read only during construction, to convert the divider margin to pixels; it is not
 * kept.
 */
internal class TransactionListAdapter(
    context: Context,
    private val onTripDelayInfoBannerClicked: () -> Unit,
    private val onTripDelayInfoBannerDismissed: () -> Unit,
    private val onTransactionClicked: (txn: CachedTransaction) -> Unit,
    private val onRetryClicked: () -> Unit,
    private val onViewMoreClicked: () -> Unit
) : RecyclerView.Adapter<TransactionListViewHolder>() {
    private var inflater: LayoutInflater? = null
    private var items: List<TransactionListItem> = mutableListOf()

    // Divider start margin for transactions that are not last in their group.
    private val headerTextColor: Int =
       DensityUtils.toPixels(context, DimenIds.dividerMarginStart)

    @StringRes
    private var footerTextResId = StringResourceIds.footerStatusText

    override fun onCreateViewHolder(
        parent: ViewGroup, @LayoutRes viewType: Int
    ): TransactionListViewHolder {
        // Caches the inflater from the first parent's context and reuses it for later view types.
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        // viewType is a layout resource id (see getItemViewType), so it can be inflated directly;
        // the trip delay banner holder wraps this view.
        val view = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            ResourceIdsGroupOne.itemMonthHeader -> TransactionListViewHolder.HeaderViewHolder(
                TwoTextBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            ResourceIdsGroupOne.itemTransaction -> TransactionListViewHolder.TransactionViewHolder(
                TransactionsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                headerTextColor,
                onTransactionClicked = onTransactionClicked
            )

            ResourceIdsGroupOne.itemTripDelayBanner -> TransactionListViewHolder.TripDelayBannerViewHolder(
                view, onTripDelayInfoBannerClicked, onTripDelayInfoBannerDismissed
            )

            ResourceIdsGroupOne.itemFooter -> TransactionListViewHolder.FooterViewHolder(
                LoadingStateBinding.inflate(layoutInflater, parent, false),
                onViewMoreClicked
            )

            ResourceIdsGroupOne.itemFooterWithFilters -> TransactionListViewHolder.FooterWithFiltersViewHolder(
                ProgressPanelBinding.inflateWithParent(layoutInflater, parent, false),
                onRetryClicked
            )

            else -> error("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: TransactionListViewHolder, position: Int) {
        // The casts below rely on getItemViewType having chosen this holder's type for the same
        // item, so the item and holder subtypes match.
        val item = items[position]
        when (holder) {
            is TransactionListViewHolder.HeaderViewHolder -> holder.bindHeader(item as TransactionListItem.MonthHeader)
            is TransactionListViewHolder.TransactionViewHolder -> {
                // True when the next row is not a transaction. The position check comes first, so
                // the last row never reads past the list. Example: Header, Txn, Txn, Header gives
                // false at 1 and true at 2.
                val isLastInGroup =
                    position == itemCount - 1 || items[position + 1] !is TransactionListItem.Transaction
                holder.bindTransaction(
                    item as TransactionListItem.Transaction,
                    isLastInGroup
                )
            }

            is TransactionListViewHolder.TripDelayBannerViewHolder -> Unit
            is TransactionListViewHolder.FooterViewHolder -> holder.bindFooter(
                item as TransactionListItem.Footer,
                footerTextResId
            )

            is TransactionListViewHolder.FooterWithFiltersViewHolder -> holder.bindFooterWithFilters(
                item as TransactionListItem.FooterWithFilters
            )
        }
    }

    override fun onBindViewHolder(
        holder: TransactionListViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Positions past the current list are skipped without binding.
        if (position > items.lastIndex) return

        // Payload 101 only refreshes the highlight of a transaction
        if (payloads.contains(101)) {
            // The cast assumes payload 101 is sent only for transaction rows; any other item here
            // throws before the holder check.
            items[position].let { item ->
                item as TransactionListItem.Transaction
                if (holder is TransactionListViewHolder.TransactionViewHolder) {
                    holder.updateTransaction(item)
                }
            }
        } else {
            // Empty payloads, or payloads without 101, fall back to a full bind. A list holding
            // 101 together with other payloads takes only the highlight path.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Returning the layout id lets onCreateViewHolder both inflate it and pick the holder from the
     * same value.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TransactionListItem.MonthHeader ->  ResourceIdsGroupOne.itemMonthHeader
        is TransactionListItem.Transaction -> ResourceIdsGroupOne.itemTransaction
        is TransactionListItem.TripDelayBanner -> ResourceIdsGroupOne.itemTripDelayBanner
        is TransactionListItem.Footer -> ResourceIdsGroupOne.itemFooter
        is TransactionListItem.FooterWithFilters ->  ResourceIdsGroupOne.itemFooterWithFilters
        else -> error("Invalid item type")
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is stored for all later footer binds. The last row is rebound only when it is a
     * Footer, so a FooterWithFilters or an empty list just keeps the value.
     */
    fun updateFooterText(@StringRes textResId: Int) {
        footerTextResId = textResId
        if (items.lastOrNull() is TransactionListItem.Footer) {
            notifyItemChanged(items.lastIndex)
        }
    }

    fun submitList(data: List<TransactionListItem>) {
        // Copies the input, so later changes to the caller's list cannot alter the adapter's
        // snapshot.
        val newData = data.toList()
        val diffCallback = TransactionDiffCallback(items, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // items must be replaced before dispatching, because the notifications can trigger binds
        // that read items at the new positions.
        items = newData
        diffResult.dispatchUpdatesTo(this)
    }
}
