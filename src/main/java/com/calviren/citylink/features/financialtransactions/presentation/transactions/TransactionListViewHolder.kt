/*
 * Provides one RecyclerView holder subtype per kind of transaction list row, and each one fills
 * its binding from the matching item. Listeners that do not depend on the item are attached once
 * in init. TransactionViewHolder replaces or clears its root listener on every bind, so a recycled
 * holder never keeps the previous item's action. Several listeners drop clicks that arrive within
 * one second of the last accepted click before invoking the callback supplied by the adapter.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingStateBinding
import app.binding.ProgressPanelBinding
import app.binding.TransactionsBinding
import app.binding.TwoTextBinding
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import ui2.toVisibility
import java.util.concurrent.TimeUnit

internal sealed class TransactionListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TripDelayBannerViewHolder(
        view: View,
        onTripDelayInfoBannerClicked: () -> Unit,
        onTripDelayInfoBannerDismissed: () -> Unit
    ) : TransactionListViewHolder(view) {
        /**
         * The banner has no bind step, so both listeners are set once here; the dismiss button has
         * its own listener, separate from the whole-view click.
         */
        init {
            view.setOnClickListener { onTripDelayInfoBannerClicked() }
            view.findViewById<Button>(
                ResourceIds.btnDismiss
            ).setOnClickListener { onTripDelayInfoBannerDismissed() }
        }
    }

    class HeaderViewHolder(private val binding: TwoTextBinding) : TransactionListViewHolder(
        binding.root
    ) {
        fun bindHeader(header: TransactionListItem.MonthHeader) = with(binding) {
            firstText.text = header.date
            secondText.text = header.summary
        }
    }

    class TransactionViewHolder(
        private val binding: TransactionsBinding,
        private val marginStart: Int,
        private val onTransactionClicked: (txn: CachedTransaction) -> Unit
    ) : TransactionListViewHolder(
        binding.root
    ) {
        /**
         * Renders the view data, sets the divider inset, then picks the root click behaviour from
         * the transaction subtype.
         */
        fun bindTransaction(item: TransactionListItem.Transaction, isLastInGroup: Boolean) {
            with(binding) {
                transactionView.render(item.viewData)

                // Adjust the marginStart of dividerView
                dividerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // this.marginStart is the layout parameter, while the qualified name reads the
                    // constructor value. The last row of a group therefore gets a flush divider
                    // and the other rows are indented.
                    this.marginStart = if (isLastInGroup) 0 else this@TransactionViewHolder.marginStart
                }

                // Payment, Adjustment and BelteRixTransfer clear the listener so that a recycled
                // holder does not keep a Trip listener from an earlier bind.
                when (item.cachedTransaction.transaction) {
                    is FinancialTransaction.Payment, is FinancialTransaction.Adjustment, is FinancialTransaction.BelteRixTransfer -> {
                        root.setOnClickListener(null)
                    }

                    is FinancialTransaction.Trip -> {
                        // A fresh listener per bind captures this item, so its click timer starts
                        // over each time the holder is rebound.
                        root.setOnClickListener(
                            object : View.OnClickListener {
                                // Starting at 0 measures the first click against time since boot,
                                // so it passes.
                                private var lastClickTime = 0L

                                // Ignore clicks within one second of the previous one
                                @Synchronized
                                override fun onClick(view: View) {
                                    // Example: the last accepted click was at 5000 ms and a new
                                    // one comes at 5600 ms. The gap of 600 < 1000, so the click is
                                    // dropped. lastClickTime stays 5000, so a click at 6100 ms
                                    // goes through.
                                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                                        return
                                    }
                                    lastClickTime = SystemClock.elapsedRealtime()
                                    onTransactionClicked(item.cachedTransaction)
                                }
                            }
                        )
                    }

                    is FinancialTransaction.StatusChange -> {
                        // The cast requires a StatusChange transaction to come with StatusChange
                        // view data; anything else throws.
                        val viewData =
                            item.viewData as TransactionView.TransactionViewData.StatusChange
                        // Clickable only when the view data allows it; otherwise the listener is
                        // cleared below, in case a recycled holder still holds one from an earlier
                        // clickable bind.
                        if (viewData.isClickableForStatusInfo) {
                            root.setOnClickListener(
                                object : View.OnClickListener {
                                    private var lastClickTime = 0L

                                    // Ignore clicks within one second of the previous one
                                    @Synchronized
                                    override fun onClick(view: View) {
                                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                                            return
                                        }
                                        lastClickTime = SystemClock.elapsedRealtime()
                                        onTransactionClicked(item.cachedTransaction)
                                    }
                                }
                            )
                        } else {
                            root.setOnClickListener(null)
                        }
                    }
                }
            }
        }

        /**
         * Only toggles the highlight; the rendered content, divider and listener from the last
         * full bind stay as they are.
         */
        fun updateTransaction(transactionListItem: TransactionListItem.Transaction) {
            with(binding) {
                transactionView.setHighlighted(transactionListItem.viewData.showNewBackgroundHighlight)
            }
        }
    }

    class FooterViewHolder(
        private val binding: LoadingStateBinding,
        onViewMoreClicked: () -> Unit
    ) : TransactionListViewHolder(
        binding.root
    ) {
        /**
         * Attached once because the callback does not depend on the footer item; rebinds only
         * change the button's text and visibility.
         */
        init {
            binding.retryButton.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    // Ignore clicks within one second of the previous one
                    @Synchronized
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        onViewMoreClicked()
                    }
                }
            )
        }

        /**
         * statusResId is the adapter's footerTextResId, so updateFooterText changes messageText
         * here.
         */
        fun bindFooter(footer: TransactionListItem.Footer, statusResId: Int) = with(binding) {
            contentLayout.visibility = footer.isLoadingMore.toVisibility()
            messageText.setText(statusResId)
            // Passes true only when nothing is loading, nothing more is available and there is no
            // error.
            detailText.visibility = (!footer.isLoadingMore && !footer.isMoreAvailable && footer.errorText.isNullOrEmpty()).toVisibility()
            detailText.text = footer.noMoreAvailableText
            // Parsed as (not loading and more available) or error present, so an error shows the
            // button even while loading. Loading with no error hides it.
            retryButton.visibility = (!footer.isLoadingMore && footer.isMoreAvailable || !footer.errorText.isNullOrEmpty()).toVisibility()
            retryButton.text = footer.btnViewMoreText
            titleText.visibility = (!footer.errorText.isNullOrEmpty()).toVisibility()
            titleText.text = footer.errorText
        }
    }

    class FooterWithFiltersViewHolder(
        private val binding: ProgressPanelBinding,
        private val onRetryClicked: () -> Unit
    ) : TransactionListViewHolder(
        binding.root
    ) {
        /**
         * A non-null errorMessage switches to the error panel. The let block ends in a Unit call,
         * so run executes only when errorMessage is null.
         */
        fun bindFooterWithFilters(footer: TransactionListItem.FooterWithFilters) = with(binding) {
            val isLoadingMore = footer.isLoadingMore
            footer.errorMessage?.let { message ->
                contentLayout.isVisible = false
                messageText.isVisible = false

                panel.root.isVisible = true
                panel.firstLabel.setText(message)
                // The retry listener is set on every error bind, replacing the previous one.
                panel.secondLabel.setOnClickListener { onRetryClicked() }
            } ?: run {
                // Hides any error panel left visible by an earlier bind of this recycled holder.
                panel.root.isVisible = false

                // While loading, the progress content shows and messageText is hidden; when
                // loading stops they swap, showing noMoreAvailableText.
                contentLayout.visibility = isLoadingMore.toVisibility()

                progressIndicator.progress = footer.progressIndicator.progress
                titleText.text = footer.progressIndicator.dateRange

                messageText.visibility = (!isLoadingMore).toVisibility()
                messageText.text = footer.noMoreAvailableText
            }
        }
    }
}
