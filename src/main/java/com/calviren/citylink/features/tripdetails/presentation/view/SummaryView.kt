/*
 * Shows a trip summary card: the layout is inflated once at construction, and each bindSummary
 * call refills the date, asset name and total, then rebuilds one row per cost component.
 */
package com.calviren.citylink.features.tripdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calviren.citylink.features.tripdetails.presentation.ViewState2
import app.binding.DetailsBinding
import app.binding.DualTextBinding2
import ui2.toVisibility

class SummaryView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private lateinit var binding: DetailsBinding

    init {
        binding = inflateBinding(context, attrs, defStyleAttr = 0)
    }

    private fun inflateBinding(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): DetailsBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return DetailsBinding.inflate(inflater, this)
    }

    fun bindSummary(summary: ViewState2.Summary) {
        with(binding) {
            label1.text = summary.date
            label3.text = summary.assetName
            label2.text = summary.totalTripAmount

            val hasCostComponents = summary.costComponents.isNotEmpty()
            // Cleared first so that a rebind replaces the previous cost rows rather than appending
            // to them.
            container.removeAllViews()
            // An empty list hides both the container and its divider, while two components show
            // both and add two rows below.
            container.visibility = hasCostComponents.toVisibility()
            divider.visibility = hasCostComponents.toVisibility()
            val inflater = LayoutInflater.from(context)
            summary.costComponents.forEach { costComponent ->
                val item = DualTextBinding2.inflate(inflater, container, false)
                item.subtitleText.setText(costComponent.labelResId)
                item.titleText.text = costComponent.value
                container.addView(item.root)
            }
        }
    }
}
