/*
 * Builds a full-screen error panel from an inflated ActionSheetBinding: an icon, a title, a
 * message and two buttons, plus a progress bar that swaps places with the content. Each property
 * writes its value straight into a binding view, and the text setters hide their view when given
 * null. setViewState applies a whole ViewState in one pass and routes each button's click handler
 * through a listener that drops repeat clicks within one second. The binding is created in
 * initFromAttributes, so no setter works until the constructor has run, and XML attributes are
 * then applied over the inflated layout.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources2.R
import app.ui.binding2.ActionSheetBinding
import com.calviren.lib.tuui.model.Color
import org.jetbrains.anko.DimensionsKt
import org.jetbrains.anko.Sdk25PropertiesKt
import java.util.concurrent.TimeUnit
import ui2.gone
import ui2.resolveAttrColor
import ui2.resolveColor
import ui2.setDrawableEnd
import ui2.show
import ui2.toVisibility

class FullScreenErrorView : ConstraintLayout {
    /**
     * Assigned in initFromAttributes; every setter below reads it, so touching one before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionSheetBinding

    /**
     * Write-only: reading throws, so callers can only push a drawable id into the icon view.
     */
    var iconResource: Int
        get() = throw UnsupportedOperationException("iconResource has no getter")
        set(resourceId) {
            Sdk25PropertiesKt.setImageResource(binding.imgErrorIcon, resourceId)
        }

    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            setTextOrHide(binding.txtTitle, value)
        }

    var message: CharSequence?
        get() = binding.txtMessage.text
        set(value) {
            setTextOrHide(binding.txtMessage, value)
        }

    var primaryActionLabel: CharSequence?
        get() = binding.btnAction.text
        set(value) {
            setTextOrHide(binding.btnAction, value)
        }

    @set:DrawableRes
    var primaryActionButtonIconResource: Int?
        get() = error("'primaryActionButtonIconResource' property does not have a getter")
        set(resourceId) {
            // Null clears the icon, so a ViewState whose action has no icon removes any icon left
            // from an earlier state.
            when (resourceId) {
                null -> binding.btnAction.icon = null
                else -> binding.btnAction.setIconResource(resourceId)
            }
        }

    var primaryActionButtonEndIconResource: Int?
        get() = error("'primaryActionButtonEndIconResource' property does not have a getter")
        set(resourceId) {
            val button = binding.btnAction
            when (resourceId) {
                null -> button.setDrawableEnd(null)
                else -> {
                    // This end icon is not part of ViewState, so setViewState never resets it.
                    val drawable = ContextCompat.getDrawable(button.context, resourceId)
                    // Drawable alpha runs from 0 to 255, so 128 draws the end icon about half
                    // transparent.
                    drawable?.alpha = 128
                    // setCompoundDrawablesRelative draws with the bounds already set on the
                    // drawable, so they are fixed here at 15 by 15 dp; without this step the icon
                    // could draw with empty bounds.
                    drawable?.setBounds(0, 0, DimensionsKt.dip(button.context, 15), DimensionsKt.dip(button.context, 15))
                    button.setCompoundDrawablesRelative(null, null, drawable, null)
                }
            }
        }

    var secondaryActionLabel: CharSequence?
        get() = binding.btnRetry.text
        set(value) {
            setTextOrHide(binding.btnRetry, value)
        }

    @set:DrawableRes
    var secondaryButtonIconResource: Int?
        get() = error("'secondaryButtonIconResource' property does not have a getter")
        set(resourceId) {
            when (resourceId) {
                null -> binding.btnRetry.icon = null
                else -> binding.btnRetry.setIconResource(resourceId)
            }
        }

    // Shows the view with the given text, or hides it when there is no text.
    private fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        if (text != null) {
            view.show()
        } else {
            view.gone()
        }
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        Sdk25PropertiesKt.setTextColor(binding.txtTitle, color)
    }

    /**
     * A missing primary or secondary action passes null to the label, icon and click setters, so
     * that button is hidden, loses its icon and loses its listener instead of keeping values from
     * an earlier state.
     */
    fun setViewState(viewState: ViewState) {
        iconResource = viewState.iconResourceId
        title = viewState.title
        // The ViewState holds a Color model, which is turned into a color int for this context
        // before it is applied.
        setTitleTextColor(context.resolveColor(viewState.titleTextColor))
        message = viewState.message
        primaryActionLabel = viewState.primaryAction?.label
        primaryActionButtonIconResource = viewState.primaryAction?.iconResourceId
        setOnPrimaryActionClicked(viewState.primaryAction?.action)
        secondaryActionLabel = viewState.secondaryAction?.label
        secondaryButtonIconResource = viewState.secondaryAction?.iconResourceId
        setOnSecondaryActionClicked(viewState.secondaryAction?.action)
    }

    fun setOnPrimaryActionClicked(action: (() -> Unit)?) {
        when (action) {
            null -> binding.btnAction.setOnClickListener(null)
            else -> binding.btnAction.setOnClickListener(PrimaryClickListener(action))
        }
    }

    class PrimaryClickListener(private val action: () -> Unit) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click through whenever elapsedRealtime already exceeds one
         * second.
         */
        private var lastClickTime: Long = 0L
        @Synchronized
        override fun onClick(view: View) {
            // Drops any click within 1000 ms of the last accepted one; for example, with an
            // accepted click at 5000 ms, a click at 5600 ms is ignored and one at 6000 ms runs.
            // Ignored clicks do not move the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }

    fun setOnSecondaryActionClicked(action: (() -> Unit)?) {
        when (action) {
            null -> binding.btnRetry.setOnClickListener(null)
            else -> binding.btnRetry.setOnClickListener(SecondaryClickListener(action))
        }
    }

    class SecondaryClickListener(private val action: () -> Unit) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        @Synchronized
        override fun onClick(view: View) {
            // Same one-second rule as PrimaryClickListener, kept separately for each listener
            // instance, so the two buttons never block each other.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }

    /**
     * Write-only, like iconResource: assigning does what setOnPrimaryActionClicked does.
     */
    var onPrimaryActionClicked: (() -> Unit)?
        @JvmName("readOnPrimaryActionClicked")
        get() = error("'onPrimaryActionClicked' property does not have a getter")
        /**
         * The JvmName keeps this setter from clashing on the JVM with the
         * setOnPrimaryActionClicked function, which has the same signature.
         */
        @JvmName("assignOnPrimaryActionClicked")
        set(action) = setOnPrimaryActionClicked(action)

    /**
     * Write-only: assigning does what setOnSecondaryActionClicked does.
     */
    var onSecondaryActionClicked: (() -> Unit)?
        @JvmName("readOnSecondaryActionClicked")
        get() = error("'onSecondaryActionClicked' property does not have a getter")
        /**
         * Renamed for the same reason, so it does not clash with setOnSecondaryActionClicked.
         */
        @JvmName("assignOnSecondaryActionClicked")
        set(action) = setOnSecondaryActionClicked(action)

    /** Sets the primary button's icon, as primaryActionButtonIconResource does. */
    fun setPrimaryActionButtonIconResource(@DrawableRes resourceId: Int) {
        // Takes a non-null id, while the property itself also accepts null to clear the icon.
        primaryActionButtonIconResource = resourceId
    }

    var showProgress: Boolean
        get() = binding.progressBar.visibility == View.VISIBLE
        set(value) {
            // The progress bar and the content layout get opposite flags, so they are switched
            // against each other; the getter reads only the progress bar.
            binding.progressBar.visibility = value.toVisibility()
            binding.contentLayout.visibility = (!value).toVisibility()
        }

    /**
     * Only the XML constructor exists, and it always passes attrs, although initFromAttributes
     * also accepts null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    fun initFromAttributes(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with this view as parent; the binding has to exist before any property below is
        // set.
        binding = ActionSheetBinding.inflate(inflater, this)
        Sdk25PropertiesKt.setBackgroundColor(this, context.resolveAttrColor(android.R.attr.windowBackground))
        foregroundGravity = Gravity.CENTER
        if (attrs == null) {
            return
        } else {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FullScreenErrorView, 0, 0)
            try {
                // A value of -1 marks an absent attribute, so the inflated icon is left untouched
                // unless the XML names one.
                typedArray.getResourceId(R.styleable.FullScreenErrorView_iconResource, -1)
                    .takeIf { it != -1 }
                    ?.let { iconResource = it }

                typedArray.getResourceId(R.styleable.FullScreenErrorView_primaryActionButtonIconResource, -1)
                    .takeIf { it != -1 }
                    ?.let { primaryActionButtonIconResource = it }

                // getText returns null for an attribute that is not set, so that text view ends up
                // hidden through setTextOrHide.
                title = typedArray.getText(R.styleable.FullScreenErrorView_title)
                message = typedArray.getText(R.styleable.FullScreenErrorView_message)
                primaryActionLabel = typedArray.getText(R.styleable.FullScreenErrorView_primaryActionLabel)
                secondaryActionLabel = typedArray.getText(R.styleable.FullScreenErrorView_secondaryActionLabel)

                // Color 0 is read as "not set", so a fully transparent title color in XML leaves
                // the default color in place.
                typedArray.getColor(R.styleable.FullScreenErrorView_titleTextColor, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.txtTitle.setTextColor(it) }
            } finally {
                // Recycled in finally, so the TypedArray is released even if a setter above
                // throws.
                typedArray.recycle()
            }
        }

        clipChildren = false
    }

    /**
     * The title is required and the message may be null; with the default titleTextColor, the
     * theme's primary text color is used.
     */
    data class ViewState(
        @DrawableRes val iconResourceId: Int,
        val title: CharSequence,
        val titleTextColor: Color = Color.Attr(android.R.attr.textColorPrimary),
        val message: CharSequence?,
        val primaryAction: CallToAction? = null,
        val secondaryAction: CallToAction? = null
    ) {
        /**
         * The action runs behind the one-second click filter of the button it is bound to.
         */
        data class CallToAction(
            val label: CharSequence,
            @DrawableRes val iconResourceId: Int? = null,
            val action: () -> Unit
        )
    }
}
