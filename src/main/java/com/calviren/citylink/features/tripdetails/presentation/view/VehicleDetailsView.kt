/*
 * Shows a vehicle card with type, registration state and plate rows, each hidden when its value is
 * null or blank. The binding reference is dropped on detach and recreated through the binding
 * getter on next use. A click on fourthLabel is forwarded to whichever plate listener is stored
 * when the click happens.
 */
package com.calviren.citylink.features.tripdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calviren.citylink.features.tripdetails.presentation.ViewState2
import app.binding.SummaryBinding
import drawables.contextDrawable
import ui2.setDrawableStart
import ui2.gone
import ui2.show
import ui2.toVisibility
import ui3.ClickListenerAdapter

class VehicleDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private var _binding: SummaryBinding? = null
    /**
     * Read only when fourthLabel is clicked, so setting it after bindVehicleDetails still takes
     * effect, and a null value makes the click do nothing.
     */
    private var plateClickListener: (() -> Unit)? = null

    /**
     * Once onDetachedFromWindow has cleared _binding, it is bound again to the card's own
     * children, so binding calls also work after the card is reattached.
     */
    private val binding: SummaryBinding get() = _binding ?: SummaryBinding.bind(this).also { _binding = it }

    init {
        _binding = inflateBinding(context, attrs, defStyleAttr = 0)
    }

    private fun inflateBinding(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): SummaryBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return SummaryBinding.inflate(inflater, this)
    }

    fun bindVehicleDetails(vehicleDetails: ViewState2.VehicleDetails?) {
        if (vehicleDetails == null) {
            gone()
        } else {
            show()
            with(binding) {
                firstLayout.visibility = (!vehicleDetails.typeLabel.isNullOrBlank()).toVisibility()
                // Registered again on every bind, replacing the previous adapter rather than
                // adding another one.
                fourthLabel.setOnClickListener(ClickListenerAdapter { plateClickListener?.invoke() })
                fifthLabel.setText(vehicleDetails.typeLabel)

                secondLayout.visibility = (!vehicleDetails.registrationState.isNullOrBlank()).toVisibility()
                thirdLabel.setText(vehicleDetails.registrationState)

                thirdLayout.visibility = (!vehicleDetails.lpn.isNullOrBlank()).toVisibility()
                seventhLabel.text = vehicleDetails.lpn
                // A null icon skips this call, so a start drawable set by an earlier bind is not
                // cleared here.
                vehicleDetails.typeIconRes?.let { iconRes ->
                    seventhLabel.setDrawableStart(context.contextDrawable(iconRes))
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the reference is dropped, and the card's child views stay, which is what lets the
        // binding getter bind to them again.
        _binding = null
    }

    fun setOnLastKnownPlateClickListener(lastKnownPlateClicked: () -> Unit) {
        plateClickListener = lastKnownPlateClicked
    }
}
