/*
 * A row view that inflates an icon with a primary and a secondary text into itself and fills the
 * width of a LinearLayout parent. It sets a fixed background and a foreground drawable resolved
 * from a theme attribute. It then fills the icon and both texts from XML attributes, falling back
 * to defaults when they are not set.
 */
package com.calviren.citylink.features.signup.presentation.productselect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconTextItemBinding
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StyleableAttributes
import app.resources3.AttrRes
import ui2.resolveTypedValue

internal class ProductSelectItemView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {
  private lateinit var binding: IconTextItemBinding

  init {
    // Passing 0 as defStyleAttr means no theme default style applies, only the attributes written
    // in XML.
    init(attrs, 0)
  }

  private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = IconTextItemBinding.inflate(inflater, this)

    // Set layout parameters
    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    this.background = context.getDrawable(IntResourceIdsC.background)
    foreground = context.getDrawable(context.resolveTypedValue(AttrRes.bg).resourceId)

    // Without an attribute set the icon and texts keep whatever the inflated layout gives them.
    if (attrs == null) { return }

    // Load attributes
    val a = context.theme.obtainStyledAttributes(
      attrs, StyleableAttributes.ProductSelectItemView, defStyleAttr, 0
    )

    try {
      binding.icon.setImageResource(
        a.getResourceId(StyleableAttributes.ProductSelectItemView_icon, IntResourceIdsC.defaultIcon)
      )
      // The placeholder text appears only when the XML leaves title or subtitle unset.
      binding.primaryText.text = a.getText(StyleableAttributes.ProductSelectItemView_title) ?: "Title"
      binding.secondaryText.text = a.getText(StyleableAttributes.ProductSelectItemView_subtitle) ?: "Subtitle"
    } finally {
      // Recycling in finally releases the TypedArray even if setting the icon or text throws.
      a.recycle()
    }
  }
}
