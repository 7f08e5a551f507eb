package com.calviren.citylink.presentation.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that can also rest ajar: STATE_HALF_EXPANDED (6) is the ajar state, with the
 * sheet showing [setPeekHeight] pixels of its top, between the collapsed (4) and expanded (3)
 * states. Its callback reports in which slide range the sheet is and how far it is through it.
 */
class AjarBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Visible height of the sheet in the ajar state; 0 until set. */
    var ajarHeight: Int = 0
        private set

    init {
        // The ajar state is placed by its own height, not by the content's height.
        isFitToContents = false
    }

    /** Sets the visible height of the sheet in the ajar state. */
    override fun setPeekHeight(peekHeight: Int) {
        ajarHeight = peekHeight
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val parentHeight = parent.height
        if (ajarHeight in 1 until parentHeight) {
            halfExpandedRatio = ajarHeight.toFloat() / parentHeight
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * [state] is the slide range: SLIDE_RANGE_TOP between ajar and expanded, SLIDE_RANGE_MIDDLE
         * between collapsed and ajar, SLIDE_RANGE_BOTTOM below collapsed. [offset] runs from 0 at the
         * lower end of the range to 1 at its upper end.
         */
        abstract fun onSlide(bottomSheet: View, state: Int, offset: Float)

        final override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val behavior = BottomSheetBehavior.from(bottomSheet) as? AjarBottomSheetBehavior<*>
            val parentHeight = (bottomSheet.parent as? View)?.height ?: 0
            val top = bottomSheet.top.toFloat()
            val expandedTop = behavior?.expandedOffset?.toFloat() ?: 0f
            val ajarTop = parentHeight - (behavior?.ajarHeight ?: 0).toFloat()
            when {
                slideOffset < 0f -> onSlide(bottomSheet, SLIDE_RANGE_BOTTOM, 1f + slideOffset)
                top <= ajarTop -> {
                    val range = ajarTop - expandedTop
                    onSlide(bottomSheet, SLIDE_RANGE_TOP, if (range > 0f) ((ajarTop - top) / range).coerceIn(0f, 1f) else 1f)
                }
                slideOffset >= 1f -> onSlide(bottomSheet, SLIDE_RANGE_TOP, 1f)
                else -> {
                    // slideOffset is linear in the sheet's top between collapsed (0) and expanded
                    // (1), which gives the collapsed top.
                    val collapsedTop = (top - slideOffset * expandedTop) / (1f - slideOffset)
                    val range = collapsedTop - ajarTop
                    onSlide(bottomSheet, SLIDE_RANGE_MIDDLE, if (range > 0f) ((collapsedTop - top) / range).coerceIn(0f, 1f) else 0f)
                }
            }
        }

        companion object {
            const val SLIDE_RANGE_TOP = 0
            const val SLIDE_RANGE_MIDDLE = 1
            const val SLIDE_RANGE_BOTTOM = 2
        }
    }

    companion object {
        /** The AjarBottomSheetBehavior of the view; throws if the view has another behavior. */
        @JvmStatic
        fun <V : View> from(view: V): AjarBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? AjarBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with AjarBottomSheetBehavior")
        }
    }
}
