/*
 * Lists e-tags in a RecyclerView, one header row per tag, showing its vehicle class, an optional
 * serial number, an icon and, when the adapter was built with showLastDetected, the plate and
 * state of the last detected vehicle. setTags swaps in the whole list. onBindViewHolder hands the
 * tag, the click callback and the flag to the holder, which fills the row. A row tap calls the
 * optional callback with the bound tag, or does nothing when no callback was given.
 */
package com.calviren.citylink.presentation.etags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.setImageRes
import bindingadapter.setTextRes
import app.binding.HeaderRowBinding
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.lib.core.domain.model.VehicleClass
import app.resources2.StringIds
import ui2.toVisibility

class ETagAdapter(
    context: Context,
    private val showLastDetected: Boolean = false,
    private val onTagClick: ((ETag) -> Unit)? = null
) : RecyclerView.Adapter<ETagAdapter.ETagViewHolder>() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var tags: List<ETag> = emptyList()

    /**
     * Keeps the given list reference and signals a full data change, so every visible row is
     * rebound; single items are neither diffed nor animated.
     */
    fun setTags(data: List<ETag>) {
        tags = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ETagViewHolder {
        return ETagViewHolder(HeaderRowBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ETagViewHolder, position: Int) {
        val data = tags[position]
        holder.bind(data, onTagClick, showLastDetected)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class ETagViewHolder(
        private val binding: HeaderRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            tag: ETag,
            onClick: ((ETag) -> Unit)?,
            showLastDetected: Boolean
        ) = with(itemView) {
            // This when has no else branch, so it must cover every VehicleClass case, and a new
            // case fails to compile until it is mapped to a label here.
            val vehicleClassTextRes = when (tag.vehicleClass) {
                VehicleClass.CAR -> StringIds.eTagVehicleClassVehicle
                VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> StringIds.eTagVehicleClassLightCommercial
                VehicleClass.HEAVY_COMMERCIAL_VEHICLE -> StringIds.eTagVehicleClassHeavyCommercial
                VehicleClass.MOTORCYCLE -> StringIds.eTagVehicleClassMotorcycle
            }

            binding.secondLabel.setTextRes(vehicleClassTextRes)

            // When there is no serial number the line is GONE rather than INVISIBLE, so the row
            // collapses that space instead of leaving a gap.
            if (tag.serialNumber != null) {
                binding.firstLabel.visibility = View.VISIBLE
                binding.firstLabel.text =
                    context.getString(StringResources.serialNumberFormat, tag.serialNumber)
            } else {
                binding.firstLabel.visibility = View.GONE
            }

            // Both plate and state stay null when the tag has no last detected vehicle.
            val lastDetectedVehicle = tag.lastDetectedVehicle
            val numberPlate = lastDetectedVehicle?.regoNumber
            val state = lastDetectedVehicle?.regoState

            // Shown only when requested and a last detected vehicle is available.
            binding.thirdLabel.visibility =
                (showLastDetected && tag.lastDetectedVehicle != null).toVisibility()

            binding.thirdLabel.text = "$numberPlate(${state})"
            binding.imageView.setImageRes(getTypeIconRes(tag))

            // A fresh listener replaces the old one on each bind, so a recycled row reports the
            // tag it shows now, not an earlier one.
            setOnClickListener {
                onClick?.invoke(tag)
            }
        }
    }

}
