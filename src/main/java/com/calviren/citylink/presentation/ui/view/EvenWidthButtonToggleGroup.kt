/*
 * A toggle group that splits its measured width evenly among its buttons before the normal measure
 * pass runs.
 */
package com.calviren.citylink.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButtonToggleGroup

class EvenWidthButtonToggleGroup(context: Context, attrs: AttributeSet?) :
    MaterialButtonToggleGroup(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount > 0) {
            // Integer division drops the remainder: 100 px over 3 children gives 33 each.
            val childViewWidth = View.MeasureSpec.getSize(widthMeasureSpec) / childCount

            for (i in 0..<childCount) {
                val childView = getChildAt(i)
                // Each child must carry LinearLayout.LayoutParams, or this cast throws.
                val layoutParams = childView.layoutParams as LinearLayout.LayoutParams

                layoutParams.width = childViewWidth

                childView.layoutParams = layoutParams
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
