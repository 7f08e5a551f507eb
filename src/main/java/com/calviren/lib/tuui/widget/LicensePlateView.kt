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
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.GuidelineFlipperBinding
import extensions.applyTextColor
import org.jetbrains.anko.dip
import tuui.R
import ui2.gone
import ui2.resolveAttrColor
import ui2.show

/**
 * Plate widget: the background is a layer stack drawn into logoImage, with the class icon, plate
 * number and subtitle laid out on top.
 */
class LicensePlateView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /** View binding for custom logic */
    private lateinit var binding: GuidelineFlipperBinding

    /** Color used for tinting the background */
    private var tintColor = Color.WHITE

    /** Whether to show the vehicle type icon, dynamically changes background */
    var showVehicleType = true
        set(value) {
            // Store the value first, because createBackground reads showVehicleType to decide
            // whether to add the icon layer.
            field = value

            // Update background
            binding.logoImage.setImageDrawable(createBackground(tintColor))

            // Update layout based on icon visibility
            if (value) {
                show(binding.imgLpClass)

                // The top guideline moves between 24.5% of the height with the class icon shown
                // and 4% with it gone.
                binding.guidelineTop.setGuidelinePercent(
                    0.245f
                )
            } else {
                gone(binding.imgLpClass)

                binding.guidelineTop.setGuidelinePercent(
                    0.04f
                )
            }
        }

    /** Whether to show the plate number */
    private var showPlateNumber = true

    /** Whether to show the frame around the image */
    private var showFrame = true

    companion object {}

    /**
     * The constructor takes a non-null AttributeSet, so the attribute block in init always runs
     * and always builds the background.
     */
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
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of lp_fill.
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

        // Vehicle type layer
        val icon = resources.getDrawable(
            R.drawable.lp_vehicle_type,
            context.theme
        )

        // Create a list of drawables to add
        val layers = mutableListOf(
            outerFrame,
            innerCircle,
            border
        )

        // Create background based on whether we show the vehicle type or not
        val background = if (showVehicleType) {

            // Add the icon layer to the list of layers and create background
            layers.add(icon)
            // The icon is appended as layer 3 (lastIndex), start-aligned and inset 5dp on every
            // side.
            LayerDrawable(layers.toTypedArray()).apply {
                setLayerGravity(layers.lastIndex, Gravity.START)
                setLayerInset(
                    layers.lastIndex, // Last index
                    context.dip(5),
                    context.dip(5),
                    context.dip(5),
                    context.dip(5)
                )
            }

        } else { // Don't show vehicle type
            // Without the icon there are only three layers: frame 0, fill 1, border 2.
            LayerDrawable(layers.toTypedArray())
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

        // In both cases the frame keeps no inset, the fill is inset 3dp and the border 5dp. For
        // example, at density 2 that is 6px and 10px.
        return background
    }

    /** Initialize this view */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflate binding
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = GuidelineFlipperBinding.inflate(inflater, this)

        // Read attributes
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LicensePlateView).apply {
                // Set icon
                getDrawable(R.styleable.LicensePlateView_lpClassIcon)?.let { drawable ->
                    binding.imgLpClass.setImageDrawable(drawable)
                }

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
                    binding.subtitleText.text = subtitle
                }

                // Set tint color
                tintColor = getColor(R.styleable.LicensePlateView_lpBackgroundColor, Color.WHITE)
                // The background is rebuilt with the tint that was just read. Later changes to
                // showVehicleType rebuild it with the same tint.
                binding.logoImage.setImageDrawable(
                    createBackground(tintColor)
                )

                // Recycle only after the last getter. The TypedArray must not be read after this.
                recycle()
            }
        }
    }

    /**
     * Sets the vehicle class icon and the plate texts; null values clear them.
     */
    fun setPlateInfo(@DrawableRes iconId: Int?, title: Spannable?, subtitle: Spannable?) {
        // A null iconId clears the class icon instead of keeping the old one.
        binding.imgLpClass.setImageDrawable(
            iconId?.let { id -> ContextCompat.getDrawable(context, id) }
        )

        // A null title or subtitle becomes empty text, clearing the field.
        binding.txtLpNumber.text = title ?: ""
        binding.subtitleText.text = subtitle ?: ""
    }

    /**
     * Sets the vehicle class icon and the plate texts; null values clear them.
     */
    fun setPlateInfoText(@DrawableRes iconId: Int?, title: CharSequence?, subtitle: CharSequence?) {
        // Same as setPlateInfo, but accepts any CharSequence, such as a plain String.
        binding.imgLpClass.setImageDrawable(
            iconId?.let { id -> ContextCompat.getDrawable(context, id) }
        )

        binding.txtLpNumber.text = title ?: ""
        binding.subtitleText.text = subtitle ?: ""
    }
}
