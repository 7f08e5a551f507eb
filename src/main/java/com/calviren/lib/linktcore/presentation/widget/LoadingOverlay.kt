/*
 * Turns a vertical LinearLayout into a raised, full-area loading cover with a single message line.
 * initView inflates the layout, looks up the message TextView, sets the elevation, click capture
 * and background from a theme attribute, and then reads an optional XML message. The message
 * property is delegated to MessageProperty, which copies each assigned value into that TextView.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources2.R
import app.resources3.AttrRes
import org.jetbrains.anko.DimensionsKt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LoadingOverlay : LinearLayout {
    /**
     * "Loading..." is only the stored starting value; afterChange does not run for it, so the
     * TextView keeps its inflated text until message is assigned.
     */
    private val messageProperty = MessageProperty("Loading...", this)
    var message: CharSequence? by messageProperty

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    lateinit var progressBarMessage: TextView

    fun initView(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_loading_overlay, this)
        // Has to be found before message is assigned, because MessageProperty writes into this
        // view.
        progressBarMessage = findViewById(R.id.progressBarMessage)

        elevation = DimensionsKt.dip(context, 16).toFloat()
        // As a clickable, focusable view, the overlay takes touches itself instead of passing them
        // to views beneath it.
        isClickable = true
        isFocusable = true
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        val backgroundTypedValue = TypedValue()
        context.theme.resolveAttribute(AttrRes.background, backgroundTypedValue, true)
        background = ContextCompat.getDrawable(context, backgroundTypedValue.resourceId)

        if (attrs == null) {
            return
        } else {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingOverlay, 0, 0)
            try {
                // When the attribute is absent, getText returns null, which clears the message
                // text.
                message = typedArray.getText(R.styleable.LoadingOverlay_message)
            } finally {
                typedArray.recycle()
            }
        }
    }

    class MessageProperty(initialValue: CharSequence?, private val overlay: LoadingOverlay) :
        ObservableProperty<CharSequence?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: CharSequence?,
            newValue: CharSequence?
        ) {
            // Runs on every assignment, so changing message updates the visible text at once.
            overlay.progressBarMessage.text = newValue
        }
    }
}
