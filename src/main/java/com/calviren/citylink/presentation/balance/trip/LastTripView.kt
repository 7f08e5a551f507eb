/*
 * Shows the last trip on a card in one of four states (loading, content, empty or error) by
 * switching a flipper to the matching child. bind first clears the click listener and the
 * pressed-state foreground. For content it renders the trip into the transaction list, and it
 * restores the listener and foreground only when the content is clickable. Because of this, a
 * change of state never leaves a stale click target behind.
 */
package com.calviren.citylink.presentation.balance.trip

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import app.binding.TransactionFlipperBinding
import com.calviren.citylink.features.home.balance.presentation.model.LastTripCardViewData
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.layoutInflater

class LastTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {

    /**
     * Indexes into contentFlipper's children. They must match the order of the children in the
     * inflated layout.
     */
    private companion object {
        private const val FLIPPER_CHILD_LOADING = 0
        private const val FLIPPER_CHILD_CONTENT = 1
        private const val FLIPPER_CHILD_EMPTY = 2
        private const val FLIPPER_CHILD_ERROR = 3
    }

    private lateinit var binding: TransactionFlipperBinding

    /**
     * Resolved once from the theme's selectableItemBackground attribute. It is then reused as the
     * ripple foreground on every clickable bind.
     */
    private val selectableItemForeground: Drawable by lazy {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        context.getDrawable(typedValue.resourceId) as Drawable
    }

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        binding = TransactionFlipperBinding.inflate(context.layoutInflater, this)
    }

    fun bind(
        viewState: LastTripCardViewData,
        onLastTripClicked: () -> Unit,
    ) {
        // Cleared up front so that the loading, empty, error and non-clickable content states drop
        // any listener and foreground from an earlier bind.
        setOnClickListener(null)
        foreground = null

        // There is no else branch. Because the when is used as an expression, the compiler
        // requires it to cover every LastTripCardViewData case.
        val flipperChild = when (viewState) {
            LastTripCardViewData.Loading -> FLIPPER_CHILD_LOADING
            LastTripCardViewData.Error -> FLIPPER_CHILD_ERROR
            LastTripCardViewData.Empty -> FLIPPER_CHILD_EMPTY
            is LastTripCardViewData.Content -> {
                binding.transactionList.render(viewState.trip)
                if (viewState.isClickable) {
                    setOnClickListener(DebouncedLastTripClickListener(onLastTripClicked))
                    foreground = selectableItemForeground
                }
                FLIPPER_CHILD_CONTENT
            }
        }

        binding.contentFlipper.displayedChild = flipperChild
    }

    // Ignores clicks that come within one second of the last accepted one.
    private class DebouncedLastTripClickListener(
        private val action: () -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View) {
            // A new listener is made on each clickable bind, so lastClickTime restarts at 0 and
            // the first click after a bind passes. A click less than 1000 ms after the last
            // accepted one is dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }
}
