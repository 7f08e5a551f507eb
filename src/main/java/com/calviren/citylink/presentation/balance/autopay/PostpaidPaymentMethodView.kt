/*
 * Shows one postpaid payment-method row with an icon, a label and an optional action button styled
 * by the view state's call-to-action. The layout is inflated into this view at construction, and
 * bindPostpaidViewState fills it afterward. Each bind installs a fresh throttling listener that
 * forwards button taps to the caller's callback.
 */
package com.calviren.citylink.presentation.balance.autopay

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidPaymentMethodViewState
import app.binding.ButtonImageTextBinding
import ui2.gone
import ui2.show
import org.jetbrains.anko.DimensionsKt
import org.jetbrains.anko.Sdk25PropertiesKt
import timber.log.Timber
import app.resources2.DimenIds
import app.resources2.DrawableIds
import java.util.concurrent.TimeUnit

class PostpaidPaymentMethodView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: ButtonImageTextBinding

    init {
        init()
    }

    fun init() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The two-argument inflate places the layout's views under this view, so binding is ready
        // before any bind call reads it.
        binding = ButtonImageTextBinding.inflate(layoutInflater, this)
        val horizontalPadding = resources.getDimensionPixelSize(DimenIds.paddingHorizontal)
        // Vertical padding is a fixed 12dp converted to pixels; horizontal padding comes from a
        // shared dimension resource.
        val verticalPadding = DimensionsKt.dip(context, 12)
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun bindPostpaidViewState(
        viewState: PostpaidPaymentMethodViewState,
        onChangeAutoPaymentSettingsClicked: (highlightAutoTopUp: Boolean) -> Unit
    ) {

        Timber.e(viewState.toString())

        // A new listener is made on every bind, so its one-second throttle starts over whenever
        // the view is rebound.
        binding.button.setOnClickListener(
            AutoPaymentSettingsClickListener(
                onChangeAutoPaymentSettingsClicked
            )
        )
        Sdk25PropertiesKt.setImageResource(binding.icon, viewState.iconResId)
        binding.label.setText(viewState.label)
        // EDIT and OVERFLOW each set both icon and text, clearing the one they don't use, so a
        // reused view doesn't keep the previous state's button content.
        when (viewState.cta) {
            PostpaidPaymentMethodViewState.Cta.NONE -> {
                binding.button.gone()
            }

            PostpaidPaymentMethodViewState.Cta.EDIT -> {
                binding.button.show()
                binding.button.icon = null
                binding.button.setText(resources.getString(StringResources.editPaymentMethod))
            }

            PostpaidPaymentMethodViewState.Cta.OVERFLOW -> {
                binding.button.show()
                binding.button.setIconResource(DrawableIds.icOverflow)
                binding.button.text = null
            }
        }
    }

    internal class AutoPaymentSettingsClickListener(
        private val onChangeAutoPaymentSettingsClicked: (highlightAutoTopUp: Boolean) -> Unit
    ) : OnClickListener {
        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Taps less than 1000 ms after the last accepted tap are dropped without moving
            // lastClickTime, e.g. accepted at 5000 ms, dropped at 5600, accepted again at 6100.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
            lastClickTime = SystemClock.elapsedRealtime()

            // This listener always reports false for highlightAutoTopUp.
            onChangeAutoPaymentSettingsClicked(
                false
            )
        }
    }
}
