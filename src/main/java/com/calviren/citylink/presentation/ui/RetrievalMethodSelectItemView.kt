/*
 * A list-row view that inflates an icon with two text lines, sets a background and a
 * theme-resolved foreground, then fills the icon and texts from XML attributes. All setup runs
 * from the constructor through initViews, which assigns binding before subTitle can use it.
 */
package com.calviren.citylink.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calviren.citylink.Drawables
import com.calviren.citylink.StyleableAttributes
import app.binding.InlineIconTextBinding
import app.resources3.AttrRes
import ui2.resolveTypedValue

class RetrievalMethodSelectItemView
    : ConstraintLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int = 0) {
        // Initialize the layout inflater
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the layout using binding
        binding = InlineIconTextBinding.inflate(inflater, this)

        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val borderDrawable = context.getDrawable(Drawables.itemBackground)
        background = borderDrawable

        // The foreground comes from the resource id behind a theme attribute, so it follows the
        // current theme.
        foreground = context.getDrawable(context.resolveTypedValue(AttrRes.itemForeground).resourceId)

        // Without XML attributes, the icon and texts keep whatever the inflated layout holds.
        if (attrs == null) {
            return
        }

        // Apply the custom attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttributes.retrievalMethodSelectItemView, defStyle, 0
        )

        try {
            // Falls back to the placeholder icon when iconAttr is not set.
            val iconResId = typedArray.getResourceId(
                StyleableAttributes.iconAttr,
                Drawables.placeholderIcon,
            )

            // Set the icon and texts using the binding object
            binding.iconImage.setImageResource(iconResId)

            // The title attribute goes to secondaryText, and the literal "Title" is shown when it
            // is absent; the subtitle below uses "Subtitle" the same way.
            binding.secondaryText.text = typedArray.getText(
                StyleableAttributes.titleAttr,
            ) ?: "Title"
            binding.primaryText.text = typedArray.getText(
                StyleableAttributes.subtitleAttr,
            ) ?: "Subtitle"

        } finally {
            // Recycled in finally, so the array is released even if a setter throws.
            typedArray.recycle()
        }
    }

    private lateinit var binding: InlineIconTextBinding

    // Reads and writes primaryText, the same view filled from subtitleAttr.
    var subTitle: CharSequence?
        get() = binding.primaryText.text
        set(value) {
            binding.primaryText.text = value
        }
}
