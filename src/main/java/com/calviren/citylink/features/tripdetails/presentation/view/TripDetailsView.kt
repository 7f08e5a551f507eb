/*
 * Fills a trip-details card from a TripDetails2 state, where the compact flag hides the invoice
 * and date groups. bindTripDetails sets every text field on each call and works out each group's
 * visibility separately, so calls on the same inflated layout can alternate between compact and
 * full modes.
 */
package com.calviren.citylink.features.tripdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calviren.citylink.features.tripdetails.presentation.ViewState2
import app.binding.FormLayoutBinding2
import ui2.toVisibility

class TripDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private lateinit var binding: FormLayoutBinding2

    init {
        binding = inflateBinding(context, attrs, defStyleAttr = 0)
    }

    private fun inflateBinding(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): FormLayoutBinding2 {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return FormLayoutBinding2.inflate(inflater, this)
    }

    fun bindTripDetails(tripDetails: ViewState2.TripDetails2, compact: Boolean = false) {
        with(binding) {
            labelSecondary.visibility = (!compact).toVisibility()

            // The invoice group needs both full mode and a non-blank number, so compact=false with
            // an invoice of "" still hides it.
            val showInvoice = !compact && !tripDetails.tollInvoiceNumber.isNullOrBlank()
            val invoiceVisibility = showInvoice.toVisibility()
            labelPrimary.setVisibility(invoiceVisibility)
            valueSeven.setVisibility(invoiceVisibility)
            footerDivider.setVisibility(invoiceVisibility)
            // Set even when the group is hidden, so the field holds this call's value if a later
            // bind shows it.
            valueSeven.text = tripDetails.tollInvoiceNumber

            // Exit rows depend only on exit and not on compact, so a null or blank exit hides all
            // six views in that group.
            val showExit = !tripDetails.exit.isNullOrBlank()
            val exitVisibility = showExit.toVisibility()
            valueNine.setVisibility(exitVisibility)
            iconSecondary.setVisibility(exitVisibility)
            valueFour.setVisibility(exitVisibility)
            headerView.setVisibility(exitVisibility)
            valueSix.setVisibility(exitVisibility)
            valueFive.setVisibility(exitVisibility)

            valueThree.text = tripDetails.entry
            valueFive.text = tripDetails.exit
            valueEight.text = tripDetails.travelDate
            valueOne.text = tripDetails.chargeDate

            // The date rows and their dividers appear only in full mode.
            val detailedVisibility = (!compact).toVisibility()
            valueEight.setVisibility(detailedVisibility)
            valueTwo.setVisibility(detailedVisibility)
            valueOne.setVisibility(detailedVisibility)
            labelSecondary.setVisibility(detailedVisibility)
            topDivider.setVisibility(detailedVisibility)
            bottomDivider.setVisibility(detailedVisibility)
        }
    }
}
