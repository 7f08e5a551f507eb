/*
 * Shows the tag card only when tag details exist, writing the serial number into the layout
 * inflated once at construction.
 */
package com.calviren.citylink.features.tripdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calviren.citylink.features.tripdetails.presentation.ViewState2
import app.binding.GuidelinesBinding
import ui2.gone
import ui2.show

class TagDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private lateinit var binding: GuidelinesBinding

    init {
        binding = inflateBinding(context, attrs, defStyleAttr = 0)
    }

    private fun inflateBinding(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): GuidelinesBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return GuidelinesBinding.inflate(inflater, this)
    }

    fun bindTagDetails(tagDetails: ViewState2.TagDetails?) {
        // A null value hides the whole card and a non-null one shows it again, so the same view
        // can switch between trips with and without a tag.
        if (tagDetails == null) {
            gone()
        } else {
            show()
            binding.thirdText.text = tagDetails.serialNumber
        }
    }
}
