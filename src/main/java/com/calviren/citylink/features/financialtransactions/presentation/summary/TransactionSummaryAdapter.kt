/*
 * Shows a list of SummaryState rows as three row kinds: month summaries, text cards for empty
 * months, and a footer that reflects loading, error and view-more states. Assigning a new list
 * redraws every row. The footer message id is stored apart from the list, so changing it rebinds
 * only the footer row. Taps on a month row and on the footer button are passed to the two
 * constructor lambdas.
 */
package com.calviren.citylink.features.financialtransactions.presentation.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryMonthBinding
import app.binding.CardTextBinding
import app.binding.LoadingStateBinding
import app.time2.DateFormatter
import app.ui.binding.ViewClickDispatcher
import app.ui.binding.ViewClickListener
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth
import kotlin.properties.Delegates
import ui2.toVisibility

/**
 * RecyclerView adapter for transaction summary
 *
 */

class TransactionSummaryAdapter(
    private val onMonthClicked: (YearMonth) -> Unit,
    private val onViewMoreClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws all rows, even when the new list equals the old one, so use this
     * for whole-list replacement only.
     */
    var data: List<SummaryState> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Read by the footer at bind time, so a new message can be shown without rebuilding the list.
     */
    private var footerMessageResId: Int = StringResourceIds.summaryFooterMessage

    fun setFooterMessageResId(messageResId: Int) {
        this.footerMessageResId = messageResId
        // Only the last position is checked for the footer; if the list is empty or ends with
        // another row kind, nothing is redrawn and the new id takes effect on the next footer
        // bind.
        if (data.lastOrNull() is SummaryState.Footer) {
            notifyItemChanged(data.lastIndex)
        }
    }

    /**
     * Empty months get the header type, which gives them the plain text card layout.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is SummaryState.Month -> VIEW_MONTH
        is SummaryState.EmptyMonth -> VIEW_HEADER
        is SummaryState.Footer -> VIEW_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each state maps to one view type and onCreateViewHolder builds
        // the matching holder for it.
        when (val item = data[position]) {
            is SummaryState.Month -> (holder as TransactionViewHolder).bind(item)
            is SummaryState.EmptyMonth -> (holder as HeaderViewHolder).bind(item)
            is SummaryState.Footer -> (holder as FooterViewHolder).bind(item, footerMessageResId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            // Any view type other than the three constants throws.
            when (viewType) {
                VIEW_MONTH -> TransactionViewHolder(SummaryMonthBinding.inflate(this, parent, false))
                VIEW_HEADER -> HeaderViewHolder(CardTextBinding.inflate(this, parent, false))
                VIEW_FOOTER -> FooterViewHolder(LoadingStateBinding.inflate(this, parent, false))
                else -> error("Unknown view type")
            }
        }

    override fun getItemCount() = data.size


    private companion object {
        const val VIEW_MONTH = 0
        const val VIEW_HEADER = 1
        const val VIEW_FOOTER = 2
    }

    inner class HeaderViewHolder(private val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummaryState.EmptyMonth) {
            binding.subtitleText.text = item.summaryPeriod
            binding.titleText.text = item.label
        }
    }


    inner class TransactionViewHolder(private val binding: SummaryMonthBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummaryState.Month) {
            binding.titleText.text = item.summaryPeriod

            // A new listener is set on every bind, so a recycled row reports the month of the item
            // it now shows.
            binding.root.setOnClickListener(
                ViewClickDispatcher {
                    onMonthClicked(item.month)
                }
            )
            binding.detailText.text = item.tripsCountLabel
            binding.amountText.text = DateFormatter.format(item.tripsAmount)
            binding.labelText.text = item.paymentsCountLabel
            binding.valueText.text = DateFormatter.format(item.paymentsAmount)
        }
    }

    inner class FooterViewHolder(private val binding: LoadingStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(footer: SummaryState.Footer, messageResId: Int) {

            // The content area is visible only while more items are loading.
            binding.contentLayout.visibility = footer.isLoadingMore.toVisibility()
            binding.messageText.setText(messageResId)
            // For example, with no load running, nothing more available and no error, the detail
            // text shows and the retry button stays hidden.
            val showDetailText = !footer.isLoadingMore && !footer.isMoreAvailable && footer.errorText.isEmpty()
            binding.detailText.visibility = showDetailText.toVisibility()
            // A non-empty error shows the button even while loading; without an error it needs no
            // load running and more items available.
            val showBtnViewMore = (!footer.isLoadingMore && footer.isMoreAvailable) || (footer.errorText.isNotEmpty())
            binding.retryButton.visibility = showBtnViewMore.toVisibility()
            // The button calls onViewMoreClicked in both cases, whether it acts as view more or as
            // retry.
            binding.retryButton.setOnClickListener(ViewClickListener { onViewMoreClicked() })
            binding.retryButton.text = footer.btnViewMoreText

            // An empty error text hides the title.
            binding.titleText.visibility =  (footer.errorText.isNotEmpty()).toVisibility()
            binding.titleText.text = footer.errorText
        }
    }
}
