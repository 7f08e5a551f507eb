/*
 * Shows a card that lists vehicle registrations under a title, with one tappable row per
 * registration, and hides itself when the list is empty. The layout is inflated once during
 * construction. showNotices then rebuilds the rows, using addVehicleView for each one. Each row
 * reports taps through the supplied callback, passing the enforcement state the list was shown
 * for.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.view.click.ViewClickAdapter
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration
import app.binding.ConstraintRowBinding
import app.binding.ItemBinding
import plate.iconFor
import ui2.toVisibility

class StateWithUnpaidNoticesView(context: Context, attrs: AttributeSet) :
    CardView(context, attrs) {

    /**
     * Set by inflateLayout during init, so showNotices can use it from the first call.
     */
    private lateinit var binding: ItemBinding

    init {
        inflateLayout(attrs)
    }

    fun inflateLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This card is passed as the parent, so the item layout is placed inside the card.
        binding = ItemBinding.inflate(inflater, this)
    }

    fun showNotices(
        title: CharSequence,
        registrations: List<VehicleRegistration>,
        showPlateTypeIcon: Boolean,
        enforcementState: State,
        onClick: (State, VehicleRegistration) -> Unit
    ) {
        binding.text.text = title
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        binding.layoutNotices.removeAllViews()

        registrations.forEach {
            binding.layoutNotices.addView(
                addVehicleView(
                    binding.layoutNotices,
                    it,
                    showPlateTypeIcon,
                    enforcementState,
                    onClick
                )
            )
        }
        // The card's visibility follows whether any registration was given, so an empty list hides
        // the whole card rather than showing only a title.
        visibility = registrations.isNotEmpty().toVisibility()
    }

    private fun addVehicleView(
        container: LinearLayout,
        vehicleRegistration: VehicleRegistration,
        showPlateTypeIcon: Boolean,
        enforcementState: State,
        onViewNoticesClicked: (State, VehicleRegistration) -> Unit
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The row is inflated without a parent because the caller adds the returned root to the
        // list itself.
        val vehicleWithUnpaidNoticeBinding = ConstraintRowBinding.inflate(inflater)
        vehicleWithUnpaidNoticeBinding.run {
            titleView.text = vehicleRegistration.number
            subtitleView.text = vehicleRegistration.state.abbreviation
            secondImage.setImageResource(vehicleRegistration.plateType.iconFor())
            // The plate-type icon is always set, but it is only visible when showPlateTypeIcon is
            // true.
            secondImage.visibility = showPlateTypeIcon.toVisibility()

            // The tap passes the enforcement state given to showNotices, not the registration's
            // own state, together with the tapped registration.
            root.setOnClickListener (ViewClickAdapter{
                onViewNoticesClicked.invoke(enforcementState, vehicleRegistration)
            })

        }
        return vehicleWithUnpaidNoticeBinding.root
    }
}

/** The list the vehicle rows are added to. */
private val ItemBinding.layoutNotices get() = container
