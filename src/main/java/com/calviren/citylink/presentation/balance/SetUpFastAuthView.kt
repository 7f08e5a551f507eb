/*
 * A card view that inflates its ToolbarRowBinding layout into itself when constructed, then wires
 * its two buttons in bind. The close button gets a debounced dismiss listener. The action button
 * gets a debounced enable listener, which reads the lock state from this view's context.
 */
package com.calviren.citylink.presentation.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.binding.ToolbarRowBinding
import com.calviren.citylink.features.home.balance.presentation.model.SetUpFastAuthCardViewData

class SetUpFastAuthView(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {
    private lateinit var binding: ToolbarRowBinding

    init {
        initBinding()
    }

    fun initBinding() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes this card's child, and the binding
        // is ready before any bind call.
        binding = ToolbarRowBinding.inflate(layoutInflater, this, true)
    }

    fun bind(
        viewState: SetUpFastAuthCardViewData,
        onEnableFastAuthClicked: (Boolean) -> Unit,
        onFastAuthDismissed: () -> Unit,
    ) {
        // Each bind installs fresh listeners, so the one-second debounce window starts over.
        binding.btnDismissFastAuthCard.setOnClickListener(DebouncedDismissClickListener(onFastAuthDismissed))

        binding.btnEnableDeviceAuth.setOnClickListener(
            DebouncedEnableClickListener(onEnableFastAuthClicked, this)
        )
    }
}

/** Hides the card. */
private val ToolbarRowBinding.btnDismissFastAuthCard get() = closeButton

/** Turns on sign-in with the device lock. */
private val ToolbarRowBinding.btnEnableDeviceAuth get() = actionButton
