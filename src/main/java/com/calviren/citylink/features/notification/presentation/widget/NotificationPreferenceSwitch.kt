/*
 * Builds a settings row with an image, two texts and a switch from an inflated binding, and fills
 * it from XML attributes at construction. Each property setter pushes its new value into the bound
 * views. The switch's checked-change listener copies the state back into isSwitchChecked and
 * passes it to the callback from setOnToggleListener. A tap anywhere on the row toggles the
 * switch, so it takes that same path.
 */
package com.calviren.citylink.features.notification.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calviren.citylink.StyleableAttributes
import databinding.NotificationPreferenceSwitchBinding
import kotlin.properties.Delegates

class NotificationPreferenceSwitch(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * This is set in setUp during init. The observable setters below write to it, and initial
     * property values do not trigger their callbacks.
     */
    private lateinit var binding: NotificationPreferenceSwitchBinding

    var txtTitle : String? by Delegates.observable(initialValue = null) { _, _, newValue ->
                binding.subtitleText.text = newValue
    }

    private var txtSubtitle : String? by Delegates.observable(initialValue = null) { _, _, newValue ->
        setSubtitle(newValue)
    }

    private var imgItem: Drawable? by Delegates.observable(initialValue = null) { _, _, newValue ->
        binding.imageItem.setImageDrawable(newValue)
    }

    /**
     * Assigning the same value re-runs this callback. CompoundButton.setChecked fires its listener
     * only when the state really changes, so the round trip through onSwitchToggleListener ends
     * after one pass.
     */
    var isSwitchChecked: Boolean by Delegates.observable(initialValue = false) { _, _, newValue ->
        binding.switchItem.isChecked = newValue
    }

    /**
     * The value starts as false without calling applySwitchState, so the row stays enabled at full
     * alpha until this is assigned.
     */
    var isSwitchEnabled: Boolean by Delegates.observable(initialValue = false) { _, _, newValue ->
        applySwitchState(newValue)
    }

    /**
     * This no-op default swallows switch events that happen before setOnToggleListener is called,
     * including the XML checked value applied during init.
     */
    private var switchToggleListener : (isChecked: Boolean) -> Unit = {}

    init {
        setUp(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {

        // Any read error is rethrown as an IllegalArgumentException that carries only the message.
        // recycle runs in every case.
        with(context.theme.obtainStyledAttributes(attrs, StyleableAttributes.notificationPreferenceSwitch, 0, 0)) {
            try {
                txtTitle = getString(StyleableAttributes.titleIndex)
                txtSubtitle = getString(StyleableAttributes.subtitleIndex)
                imgItem = getDrawable(StyleableAttributes.imageIndex)
                isSwitchChecked = getBoolean(StyleableAttributes.checkedIndex, false)

            } catch (e: Exception) {
                throw IllegalArgumentException(e.message)
            } finally {
                recycle()
            }
        }
    }

    private fun setUp(attrs: AttributeSet) {

        binding = NotificationPreferenceSwitchBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true,
        )

        bindSwitchRowClickListener()
        bindSwitchListener()
        readAttributes(attrs)
    }

    private fun bindSwitchRowClickListener() {

        binding.rowContainer.setOnClickListener(onRowClick())
    }

    private fun onRowClick() : (View) -> Unit = {
       binding.switchItem.toggle()
    }

    private fun applySwitchState(enabled: Boolean){
        when(enabled) {
            true -> {
                binding.root.isEnabled = true
                binding.root.alpha = 1.0f
            }
            false -> {
                binding.root.isEnabled = false
                binding.root.alpha = 0.5f

            }

        }
    }
    private fun bindSwitchListener() {

        binding.switchItem.setOnCheckedChangeListener(onSwitchToggleListener())
    }

    private fun onSwitchToggleListener(): (CompoundButton, Boolean) -> Unit {
        return { _: CompoundButton, isChecked: Boolean ->
            isSwitchChecked = isChecked
            switchToggleListener(isChecked)
        }
    }

    /**
     * A null hides the title view. A non-null value only sets the text and leaves the view's
     * visibility unchanged.
     */
    private fun setSubtitle(newValue: String?) {
        newValue
            ?.let { binding.titleText.text = newValue }
            ?: kotlin.run {
                binding.titleText.text = null
                binding.titleText.visibility = View.GONE
            }
    }

    /**
     * This replaces any earlier callback, since only one is kept.
     */
    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        switchToggleListener = listener
    }
}
