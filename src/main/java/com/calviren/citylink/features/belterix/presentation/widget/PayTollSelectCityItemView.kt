/*
 * Builds a list row that inflates a radio-item layout into itself, exposes its radio button as
 * itemRadioButton, and fills an icon, title and subtitle from XML attributes. The init block runs
 * initViews during construction, so binding and itemRadioButton are set before any caller can
 * reach them.
 */
package com.calviren.citylink.features.belterix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calviren.citylink.ColorResources
import com.calviren.citylink.StyleableAttributes
import app.binding.RadioItemBinding

class PayTollSelectCityItemView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private lateinit var binding: RadioItemBinding
    lateinit var itemRadioButton: RadioButton

        init{
        initViews(attributeSet)
    }

        /**
         * defStyleAttr defaults to 0 and the call in init never passes it, so no theme default
         * style feeds the attribute lookup.
         */
        private fun initViews(attributeSet: AttributeSet?, defStyleAttr : Int = 0) {
        val layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = RadioItemBinding.inflate(layoutInflater, this)
            itemRadioButton = binding.radioButton
            // The row always asks for LinearLayout params, filling the parent's width and wrapping
            // its height.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // When built without XML attributes, nothing below runs, so the icon and texts are not set
        // here.
        if (attributeSet == null) return
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, StyleableAttributes.payTollSelectCityItemView, defStyleAttr, 0)
            try{
                // Each missing attribute falls back: the icon to ColorResources.drawableDefault,
                // the texts to the literals "Title" and "Subtitle".
                binding.iconImage.setImageResource(typedArray.getResourceId(StyleableAttributes.styleableIcon, ColorResources.drawableDefault))
                binding.titleText.text = typedArray.getText(StyleableAttributes.styleableTitle) ?: "Title"
                binding.subtitleText.text = typedArray.getText(StyleableAttributes.styleableSubtitle) ?: "Subtitle"
            }finally {
                // Recycling sits in finally, so the TypedArray is released even if a setter
                // throws.
                typedArray.recycle()
            }
    }
}
