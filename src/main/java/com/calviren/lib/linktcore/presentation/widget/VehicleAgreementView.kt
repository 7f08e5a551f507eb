/*
 * Displays a vehicle agreement as a header row: a vehicle class icon, the registration with its
 * plate number in bold, a make and model or motorcycle label, and an optional end date.
 * setVehicleAgreement is the public entry point and fans out into the private setters, each
 * writing its own views of the binding. In the layout editor a sample car is bound so the preview
 * has content.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resources2.StringIds
import app.time2.DateFormatter
import app.ui.binding2.HeaderBinding
import app.ui.keyboard.VehicleClassIcons
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.VehicleType
import java.util.Date
import ui2.gone
import ui2.resolveTypedValue
import ui2.show

class VehicleAgreementView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Assigned in initView, which init calls, so it is set before any setter or setEnabled call
     * made after construction.
     */
    lateinit var binding: HeaderBinding

    init {
        initView()
    }

    /**
     * A null date hides the end-date line rather than leaving older text visible.
     */
    private fun setEndDate(date: Date?) {
        if (date == null){
            binding.txtVehicleAgreementEndDate.gone()
        }else{
            binding.txtVehicleAgreementEndDate.show()
            binding.txtVehicleAgreementEndDate.text =
                context.getString(StringIds.agreementEndDateFormat, DateFormatter.format(date))
        }
    }

    private fun setVehicle(vehicle: Vehicle) {
        // vehicleClass is asserted non-null, so a vehicle type without a class throws here.
        setVehicleClass(vehicle.type.vehicleClass!!)
        setVehicleRegistration(vehicle.registration)
        // The when covers both vehicle types, so every vehicle gets a subtitle: make and model
        // joined by a space, or the motorcycle label.
        binding.subtitleText.text = when (val type = vehicle.type) {
            is VehicleType.Vehicle -> {
                "${type.make} ${type.model}"
            }
            is VehicleType.Motorcycle -> {
                context.getString(StringIds.motorcycle)
            }
        }
    }

    private fun setVehicleClass(vc: VehicleClass) {
        binding.iconView.setImageResource(VehicleClassIcons.getVehicleClassIconRes(vc))
        binding.iconView.contentDescription = context.getString(VehicleClassIcons.getVehicleClassLabelRes(vc))
    }

    private fun setVehicleRegistration(registration: VehicleRegistration) {
        // Number and state are separated by two spaces, and only the number is bold; for "ABC123"
        // the span covers indices 0 to 6.
        binding.captionText.text = SpannableString("${registration.number}  ${registration.state.abbreviation}").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, registration.number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = HeaderBinding.inflate(inflater, this)

        orientation = HORIZONTAL

        if (isInEditMode) {
            setVehicle(
                Vehicle(
                    null,
                    VehicleType.Vehicle(VehicleClass.CAR, "Audi", "R8", 2008),
                    VehicleRegistration("ABC123", State.VIC, VehicleRegistration.VehiclePlateType.VEHICLE)
                )
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.iconView.setEnabled(enabled)
        // When disabled, the icon is dimmed to the theme's disabledAlpha; when enabled, it returns
        // to full opacity.
        binding.iconView.alpha = if (enabled) 1f else context.resolveTypedValue(android.R.attr.disabledAlpha).float
        binding.captionText.setEnabled(enabled)
        binding.subtitleText.setEnabled(enabled)
        binding.txtVehicleAgreementEndDate.setEnabled(enabled)
    }

    fun setVehicleAgreement(vehicleAgreement: VehicleAgreement){
        setVehicle(vehicleAgreement.vehicle)
        setEndDate(vehicleAgreement.endDate)
    }
}
