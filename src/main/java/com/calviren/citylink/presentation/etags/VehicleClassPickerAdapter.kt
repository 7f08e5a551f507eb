/*
 * Shows the vehicle classes offered when ordering a tag as picker rows, each with an icon, a class
 * label and a subtitle taken from a presenter PickerItem. setItems replaces the list and redraws
 * all rows. Each bind styles its row from the item's isAvailable flag. Unavailable rows get a
 * disabled view tree, the unavailable background, a primary-text tint and the theme's disabled
 * alpha on the icon. Available rows get the selected-colour tint and full opacity, and a tap
 * passes the item's vehicle class to onItemSelected.
 */
package com.calviren.citylink.presentation.etags

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources3.AttrRes
import bindingadapter.setBackgroundColorCompat
import bindingadapter.setImageRes
import bindingadapter.setTextRes
import app.binding.RowItemBinding
import com.calviren.citylink.IntResourceIds
import com.calviren.lib.core.domain.model.VehicleClass
import app.ui.keyboard.VehicleClassIcons
import ui2.resolveAttrColor
import ui2.resolveTypedValue
import viewutil.VehicleClassHelper
import viewutil.setViewTreeEnabled

class VehicleClassPickerAdapter(
    context: Context,
    private val onItemSelected: (VehicleClass) -> Unit,
) : RecyclerView.Adapter<VehicleClassPickerAdapter.VehicleClassViewHolder>() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var items: List<OrderTagVehicleClassPickerPresenter.PickerView.PickerItem> = emptyList()

    fun setItems(data: List<OrderTagVehicleClassPickerPresenter.PickerView.PickerItem>) {
        items = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleClassViewHolder {
        return VehicleClassViewHolder(RowItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: VehicleClassViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data, onItemSelected)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VehicleClassViewHolder(
        private val binding: RowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: OrderTagVehicleClassPickerPresenter.PickerView.PickerItem,
            onClicked: (VehicleClass) -> Unit
        ) = with(itemView) {
            // Each style below is set on both the available and unavailable branch, so a recycled
            // row never keeps the previous item's enabled state, background, tint or alpha.
            setViewTreeEnabled(data.isAvailable)
            setBackgroundColorCompat(context.getColor(if (data.isAvailable) IntResourceIds.itemAvailableBackground else IntResourceIds.itemUnavailableBackground))
            binding.ivClassType.setImageRes(VehicleClassIcons.getIcon(data.vehicleClass))
            val tintAttr = if (data.isAvailable) {
                AttrRes.colorSelected
            } else android.R.attr.textColorPrimary

            // For an available item the alpha is 1f. Otherwise it is the float stored in the
            // current theme's android:disabledAlpha attribute.
            val alpha = if (data.isAvailable) {
                1f
            } else context.resolveTypedValue(android.R.attr.disabledAlpha).float

            ImageViewCompat.setImageTintList(binding.ivClassType, ColorStateList.valueOf(context.resolveAttrColor(tintAttr)))
            binding.ivClassType.alpha = alpha
            // The label is looked up from both the vehicle class and data.tenant, so the same
            // class can resolve to a different string resource per tenant.
            binding.tvClassName.setTextRes(VehicleClassHelper.getVehicleClassLabel(data.vehicleClass, data.tenant))
            binding.subtitle.text = data.label

            // Set again on every bind, so a recycled row reports the vehicle class of the item it
            // currently shows.
            setOnClickListener {
                onClicked(data.vehicleClass)
            }
        }
    }
}
