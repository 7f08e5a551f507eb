/*
 * Feeds a list of vehicle class options into an AdapterView as radio rows and tracks one selected
 * position. Rows are recycled by keeping each row's binding in its view tag.
 * VehicleClassItem.create builds each entry from a tenant and a vehicle class, mapping that pair
 * to title, description and icon resources. The preselected class is applied lazily inside
 * getView, and only while nothing is selected yet, so calling setSelectedPosition before rows are
 * bound overrides the preselection.
 */
package com.calviren.citylink.presentation.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.calviren.citylink.R
import com.calviren.citylink.StringResourceIds
import app.binding.RadioOptionsBinding2
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import textview.TextViewBinder
import ui.PaymentAnimationBinder
import app.ui.keyboard.VehicleClassIcons

class VehicleClassListAdapter(
    private val context: Context,
    private val classList: List<VehicleClassItem>,
    private val preselectedClass: VehicleClass?
): BaseAdapter() {
    /**
     * Rows whose item is disabled are reported as disabled. areAllItemsEnabled is true only if
     * every item is enabled, which also holds for an empty list.
     */
    override fun isEnabled(position: Int): Boolean= getItem(position).enabled
    override fun areAllItemsEnabled(): Boolean= classList.all { it.enabled }
    override fun getItem(position: Int): VehicleClassItem= classList[position]
    override fun getCount(): Int= classList.size
    /**
     * The position is used as the id, so ids follow list order rather than the vehicle class.
     */
    override fun getItemId(position: Int): Long= position.toLong()
    // -1 while no position is selected.
    private var selectedPosition: Int = -1
    /**
     * Reassigned at the start of every getView call, so it only refers to the row currently being
     * bound.
     */
    private lateinit var binding: RadioOptionsBinding2

    // Sets the selected position in the adapter.
    fun setSelectedPosition(selectedPosition: Int) {
        // This does not refresh any rows itself; the new checked state shows only when getView
        // runs again for those rows.
        this.selectedPosition = selectedPosition
    }

    // Provides a view for an AdapterView.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflate a new binding or reuse the one stored in the view's tag.
        val rowView = if (convertView == null) {
            // Inflating against parent with attachToRoot false lets the row get the parent's
            // layout params without being added to the parent here.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflate the layout using the Data Binding library
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_vehicle_class_list_item, parent, false)

            binding.root
        } else {
            // Relies on the tag set at the end of getView; a recycled view without that tag would
            // fail this cast.
            binding = convertView.tag as RadioOptionsBinding2
            convertView
        }

        // Bind data to the views within the inflated or reused layout
        val item = getItem(position)
        val secondaryTextView = binding.secondaryText
        // The secondary line shows the title plus the class icon, and the primary line shows the
        // longer description.
        TextViewBinder.setTextRes(secondaryTextView, item.titleResId)
        PaymentAnimationBinder.setTextIconRes(secondaryTextView, item.iconResId)
        TextViewBinder.setTextRes(binding.primaryText, item.descriptionResId)
        binding.optionsLayout.isEnabled= item.enabled

        // Handle initial selection
        if (selectedPosition == -1 && preselectedClass != null && item.vehicleClass == preselectedClass) {
            // The first bound row whose class matches becomes selected. For example, with items
            // [CAR, MOTORCYCLE] and MOTORCYCLE preselected, binding position 1 sets
            // selectedPosition to 1. Later rows can no longer change it, because the value is no
            // longer -1.
            selectedPosition = position
        }
        binding.optionRadio.isEnabled= item.enabled
        // Only the row equal to selectedPosition is checked, so at most one radio button appears
        // checked.
        binding.optionRadio.isChecked = position == selectedPosition
        // Hide the divider for the last item in the list
        binding.divider.visibility = if (position == classList.lastIndex) View.GONE else View.VISIBLE

        // Set a tag with the binding to the root view for recycling
        rowView.tag = binding

        return rowView
    }

    // Data model for items in the vehicle class list.
    class VehicleClassItem private constructor(
        val vehicleClass: VehicleClass,
        val enabled: Boolean,
        val titleResId: Int,
        val descriptionResId: Int,
        val iconResId: Int
    ) {
        /**
         * The constructor is private, so items can only be built through create, which resolves
         * all resource ids up front.
         */
        companion object {
            /**
             * Factory method to create a "VehicleClassItem" for a given vehicle class and tenant.
             */
            fun create(tenant: Tenant, type: VehicleClass, enabled: Boolean): VehicleClassItem {
                val titleResId = titleResIdFor(tenant, type)
                val descriptionResId = descriptionResIdFor(tenant, type)
                // The icon depends only on the vehicle class, while the title and description also
                // depend on the tenant.
                val iconResId = VehicleClassIcons.getVehicleClassIconRes(type)
                return VehicleClassItem(type, enabled, titleResId, descriptionResId, iconResId)
            }

            // Private helper methods for mapping vehicle classes to resource IDs:
            private fun descriptionResIdFor(tenant: Tenant, vehicleClass: VehicleClass): Int {
                // Each when is used as an expression over enum subjects with no else branch, so
                // adding a VehicleClass or Tenant constant makes this fail to compile until it is
                // mapped.
                val resId = when (vehicleClass) {
                    VehicleClass.CAR -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.carDescriptionVic
                        Tenant.LINKT_QLD -> StringResourceIds.carDescriptionQld
                        Tenant.LINKT_NSW -> StringResourceIds.carDescriptionNsw
                    }

                    VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.lightCommercialVehicleDescriptionVic
                        Tenant.LINKT_QLD -> StringResourceIds.lightCommercialVehicleDescriptionQld
                        Tenant.LINKT_NSW -> StringResourceIds.lightCommercialVehicleDescriptionNsw
                    }

                    VehicleClass.HEAVY_COMMERCIAL_VEHICLE -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.heavyCommercialVehicleDescriptionVic
                        Tenant.LINKT_QLD -> StringResourceIds.heavyCommercialVehicleDescriptionQld
                        Tenant.LINKT_NSW -> StringResourceIds.heavyCommercialVehicleDescriptionNsw
                    }

                    VehicleClass.MOTORCYCLE -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.motorcycleDescriptionVic
                        Tenant.LINKT_QLD -> StringResourceIds.motorcycleDescriptionQld
                        Tenant.LINKT_NSW -> StringResourceIds.motorcycleDescriptionNsw
                    }
                }
                return resId
            }

            private fun titleResIdFor(tenant: Tenant, vehicleClass: VehicleClass): Int {
                // CAR and HEAVY_COMMERCIAL_VEHICLE have a separate NSW title, with VIC and QLD
                // sharing one. LIGHT_COMMERCIAL_VEHICLE and MOTORCYCLE use the same title for
                // every tenant.
                val resId = when (vehicleClass) {
                    VehicleClass.CAR -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.carTitle
                        Tenant.LINKT_QLD -> StringResourceIds.carTitle
                        Tenant.LINKT_NSW -> StringResourceIds.carTitleNsw
                    }

                    VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> StringResourceIds.lightCommercialVehicleTitle
                    VehicleClass.HEAVY_COMMERCIAL_VEHICLE -> when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.heavyCommercialVehicleTitle
                        Tenant.LINKT_QLD -> StringResourceIds.heavyCommercialVehicleTitle
                        Tenant.LINKT_NSW -> StringResourceIds.heavyCommercialVehicleTitleNsw
                    }

                    VehicleClass.MOTORCYCLE -> StringResourceIds.motorcycleTitle
                }
                return resId
            }
        }
    }
}
