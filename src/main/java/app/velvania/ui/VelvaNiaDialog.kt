/*
 * Bottom sheet that shows a message about an enforcement state, with a dismiss button and buttons
 * that pick NSW, QLD or VIC. init builds a centred vertical layout, inflates the button grid into
 * it and wires buttonOne. showEnforcementState fills the label, hides the option for the current
 * state and displays the sheet. setOnSearchStateClicked wires the three state buttons. Each
 * listener debounces with its own timestamp, so taps on different buttons are not blocked by each
 * other.
 */
package app.velvania.ui

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ButtonGridBinding
import app.ui3.ModalBottomSheet
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.State
import java.util.concurrent.TimeUnit
import ui2.SpannableKt
import ui2.toVisibility

class VelvaNiaDialog(context: Context) : ModalBottomSheet(context) {
    /**
     * Invoked before the sheet is dismissed when buttonOne is accepted; if it is null, the tap
     * only dismisses.
     */
    var onGotItClicked: (() -> Unit)? = null
    private val binding: ButtonGridBinding

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        binding = ButtonGridBinding.inflateInto(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            content
        )
        binding.buttonOne.setOnClickListener(object : View.OnClickListener {
            // Holds the elapsedRealtime of the last accepted click for this button only.
            private var lastClickTime = 0L

            // Ignores repeated clicks within one second.
            @Synchronized
            override fun onClick(view: View?) {
                // With a click accepted at 5000 ms, one at 5600 ms is dropped (600 < 1000), and
                // one at 6100 ms passes because dropped clicks do not move the timestamp.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()

                onGotItClicked?.invoke()
                dismiss()
            }
        })
        setContentView(content)
    }

    fun showEnforcementState(enforcementState: State, showIcon: Boolean) {
        binding.label.text = context.resources.getString(
            StringResourceIds.enforcementStateMessage,
            SpannableKt.normalizeWords(enforcementState.getFullName())
        )
        // Only the container matching the given state gets false. For QLD, containerTwo gets false
        // and containerOne and containerThree get true.
        binding.containerOne.visibility = (enforcementState != State.NSW).toVisibility()
        binding.containerTwo.visibility = (enforcementState != State.QLD).toVisibility()
        binding.containerThree.visibility = (enforcementState != State.VIC).toVisibility()
        binding.icon.visibility = showIcon.toVisibility()

        // Filling and showing happen together, so each call redisplays the sheet with fresh
        // content.
        show()
    }

    fun setOnSearchStateClicked(onSearchStateClicked: (State) -> Unit) {
        // Replaces any earlier listener on each button. The other two listeners below follow the
        // same debounce pattern.
        binding.buttonTwo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()

                // Unlike buttonOne, these buttons dismiss before invoking the callback, passing
                // the fixed state that belongs to the button.
                dismiss()
                onSearchStateClicked(State.NSW)
            }
        })
        binding.buttonThree.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()

                dismiss()
                onSearchStateClicked(State.QLD)
            }
        })
        binding.buttonFour.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()

                dismiss()
                onSearchStateClicked(State.VIC)
            }
        })
    }
}
