/*
 * Card that shows the result of the last automatic payment. render picks one of three layouts by
 * the view data's subtype, each setting the shared subtitle text and the visibility of the
 * issue-details text, then attaches a debounced dismiss handler. The binding is inflated from
 * init, so it exists before any render call. The primary text color is resolved once at
 * construction and reused to highlight amounts and dates.
 */
package com.calviren.citylink.presentation.balance.autopay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.binding.ImageButtonRowBinding
import app.time2.DateFormatter
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidLastAutoPaymentCardViewData
import ui2.bold
import ui2.foregroundColor
import ui2.gone
import ui2.resolveAttrColor
import ui2.toSpannable

class PrepaidLastAutoPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {

    private lateinit var binding: ImageButtonRowBinding

    private val textColor: Int = context.resolveAttrColor(android.R.attr.textColorPrimary)

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ImageButtonRowBinding.inflate(inflater, this)
    }

    fun render(
        viewState: PrepaidLastAutoPaymentCardViewData,
        onLastAutoPaymentCardDismissed: () -> Unit
    ) {
        // Every branch rewrites the subtitle and sets the details visibility, so a reused card
        // keeps nothing from an earlier state.
        when (viewState) {
            is PrepaidLastAutoPaymentCardViewData.Unavailable -> showUnavailableState(viewState)
            is PrepaidLastAutoPaymentCardViewData.Unsuccessful -> showUnsuccessfulState(viewState)
            is PrepaidLastAutoPaymentCardViewData.Successful -> showSuccessState(viewState)
        }

        // Each render installs a fresh listener, replacing the old one and restarting its
        // one-second window.
        binding.btnDismissLastAutoPaymentCard.setOnClickListener(DebouncedClickListener(onLastAutoPaymentCardDismissed))
    }


    private fun showSuccessState(successful: PrepaidLastAutoPaymentCardViewData.Successful) {
        val date: String = DateFormatter.format(successful.date)

        // The amount's toString and the formatted date are the substrings handed to the color and
        // bold helpers, so they must match the text as it appears in the status message.
        val statusMessage = successful.statusMessage
            .toSpannable()
            .foregroundColor(successful.amount.toString(), textColor)
            .bold(successful.amount.toString())
            .foregroundColor(date, color = textColor)
            .bold(date)

        binding.txtLastPaymentIssueDetails.gone()
        binding.subtitleText.text = statusMessage
    }

    private fun showUnavailableState(unavailable: PrepaidLastAutoPaymentCardViewData.Unavailable) {
        binding.subtitleText.text = unavailable.statusMessage

        binding.txtLastPaymentIssueDetails.gone()
    }

    private fun showUnsuccessfulState(unsuccessful: PrepaidLastAutoPaymentCardViewData.Unsuccessful) {
        val date: String = DateFormatter.format(unsuccessful.date)

        // Unlike the success case, the whole message takes the unsuccessful-payment color, and
        // only the amount and the date are bolded on top of it.
        val error = unsuccessful.statusMessage
            .toSpannable()
            .foregroundColor(
                unsuccessful.statusMessage.toString(),
                color = ContextCompat.getColor(context, IntResourceIds.unsuccessfulPaymentColor)
            )
            .bold(unsuccessful.amount.toString())
            .bold(date)

        // The details line shows only when there is an error message; otherwise it is hidden so an
        // earlier error doesn't linger.
        if (unsuccessful.errorMessage != null) {
            binding.txtLastPaymentIssueDetails.visibility = View.VISIBLE
            binding.txtLastPaymentIssueDetails.text = unsuccessful.errorMessage
        } else {
            binding.txtLastPaymentIssueDetails.visibility = View.GONE
        }
        binding.subtitleText.text = error
    }
}
