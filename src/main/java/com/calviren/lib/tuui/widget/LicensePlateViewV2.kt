package com.calviren.lib.tuui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.HeaderFlipperBinding
import extensions.applyTextColor
import org.jetbrains.anko.dip
import tuui.R
import ui2.resolveAttrColor

/**
 * Plate widget without a class icon. The subtitle goes to footerTextAlt, and the background is
 * always three layers.
 */
class LicensePlateViewV2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /** View binding for custom logic */
    private lateinit var binding: HeaderFlipperBinding

    /** Color used for tinting the background */
    private var tintColor = Color.WHITE

    /** Whether to show the vehicle type icon */
    private var showVehicleType = true

    /** Whether to show the plate number */
    private var showPlateNumber = true

    init {
        init(context, attrs)
    }

    /**
     * Creates the layered plate background.
     *
     * @param backgroundTint Color used to tint the inner layer.
     * @return Background [Drawable] instance with layers sorted by z-index.
     */
    private fun createBackground(
        @ColorInt backgroundTint: Int
    ): Drawable {
        // Inner (background) layer
        val innerCircle = resources.getDrawable(
            R.drawable.lp_fill,
            context.theme
        ).mutate()
        // mutate() keeps this tint from reaching other drawables loaded from lp_fill.
        innerCircle.setTint(backgroundTint)

        // Frame layer
        val outerFrame = resources.getDrawable(
            R.drawable.lp_frame,
            context.theme
        )

        // Border layer
        val border = resources.getDrawable(
            R.drawable.lp_border,
            context.theme
        )

        // Create a list of drawables to add
        val layers = mutableListOf(
            outerFrame,
            innerCircle,
            border
        )

        // Create background; the last layer is aligned to the start
        val background = LayerDrawable(layers.toTypedArray()).apply {
            // With three layers, lastIndex is 2, so this start-aligns the border layer and insets
            // it 5dp.
            setLayerGravity(layers.lastIndex, Gravity.START)
            setLayerInset(
                layers.lastIndex, // Last index
                context.dip(5),
                context.dip(5),
                context.dip(5),
                context.dip(5)
            )
        }

        // Inner Image Size
        background.setLayerInset(
            1,
            context.dip(3),
            context.dip(3),
            context.dip(3),
            context.dip(3)
        )

        // Outer (Border) Image Size
        background.setLayerInset(
            2,
            context.dip(5),
            context.dip(5),
            context.dip(5),
            context.dip(5)
        )

        // The frame has no inset, the fill is inset 3dp and the border 5dp.
        return background
    }

    /** Initialize this view */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflate binding
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = HeaderFlipperBinding.inflate(inflater, this)

        // Read attributes
        if (attrs != null) {
            // Reads the LicensePlateView styleable. lpClassIcon is not read here because this
            // layout has no icon view.
            context.obtainStyledAttributes(attrs, R.styleable.LicensePlateView).apply {
                // Set title
                getString(R.styleable.LicensePlateView_lpNumber)?.let { title ->
                    binding.txtLpNumber.text = title
                }

                // Set title color
                val defaultColor = context.resolveAttrColor(android.R.attr.textColorPrimaryInverse)
                // Without lpNumberColor, the number uses the theme's textColorPrimaryInverse.
                val color = getColor(R.styleable.LicensePlateView_lpNumberColor, defaultColor)
                binding.txtLpNumber.applyTextColor(color)

                // Set subtitle
                getString(R.styleable.LicensePlateView_lpSubtitle)?.let { subtitle ->
                    binding.footerTextAlt.text = subtitle
                }

                // Set tint color
                tintColor = getColor(R.styleable.LicensePlateView_lpBackgroundColor, Color.WHITE)
                binding.logoImage.setImageDrawable(
                    createBackground(tintColor)
                )

                // Recycle only after the last getter.
                recycle()
            }
        }
    }

    /**
     * Sets the plate texts; null values clear them.
     */
    fun setPlateInfo(title: Spannable?, subtitle: Spannable?) {
        // A null title or subtitle becomes empty text, clearing the field.
        binding.txtLpNumber.text = title ?: ""
        binding.footerTextAlt.text = subtitle ?: ""
    }

    /**
     * Sets the plate texts; null values clear them.
     */
    fun setPlateInfoText(title: CharSequence?, subtitle: CharSequence?) {
        binding.txtLpNumber.text = title ?: ""
        binding.footerTextAlt.text = subtitle ?: ""
    }
}
