/*
 * Renders a postpaid balance summary. A view flipper shows either a header for Active accounts or
 * a footer for NonActive accounts, holding the status, a warning and a pay button. Below it sit an
 * optional payment method view and an optional auto-payment error banner. On each bind the flipper
 * child and texts are set for the state and the content area is shown or hidden. The banner added
 * by the previous bind is removed before any new one is added, and fresh throttled click listeners
 * are attached. The constructor runs init, so the lateinit binding exists before bind is called.
 */
package com.calviren.citylink.presentation.balance.summary

import android.content.Context
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.ActionRowBinding
import app.binding.PostpaidPaymentFlipperBinding
import app.binding.TwoTextBinding2
import com.calviren.citylink.R
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidBalanceSummaryViewState
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidLastAutoPaymentErrorBanner
import com.calviren.lib.tuui.widget.banner.BannerFactory
import com.calviren.lib.tuui.widget.banner.BannerTemplate
import util.DensityUtils
import timber.log.Timber
import spans.makeClickable
import ui2.toSpannable
import spans.underline
import ui2.resolveAttrColor
import ui2.setDrawableStart
import ui2.toVisibility
import java.util.concurrent.TimeUnit

class PostpaidBalanceSummaryView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var binding: PostpaidPaymentFlipperBinding
    /**
     * Id of the banner added by the last bind, kept so the next bind can remove it; null until a
     * banner is first added.
     */
    private var bannerViewId: Int? = null

    init {
        init()
    }

    private fun bindActiveState(
        headerBinding: TwoTextBinding2,
        viewState: PostpaidBalanceSummaryViewState.Active
    ) {
        // Index 1 is the flipper child used for active accounts; bindNonActiveState selects index
        // 0.
        binding.flipper.displayedChild = 1
        headerBinding.contentTextView.setText(viewState.goodToGoTextRes)
        headerBinding.contentTextView.setTextColor(
            resources.getColor(viewState.textTintColorRes, context.theme)
        )
    }

    private fun bindNonActiveState(
        footerBinding: ActionRowBinding,
        viewState: PostpaidBalanceSummaryViewState.NonActive,
        onLearnMoreClicked: () -> Unit
    ) {
        binding.flipper.displayedChild = 0
        val textColor = resources.getColor(viewState.textTintRes, context.theme)
        footerBinding.titleText.setText(viewState.amountLabelRes)
        footerBinding.subtitleText.text = viewState.accountStatus
        footerBinding.subtitleText.setTextColor(textColor)

        // When the flag is set, a space and the learn-more label are appended to the warning. Only
        // that label is made clickable, tinted with the theme's link color and underlined, so "X"
        // becomes "X <label>" with just the label responding to taps.
        val warningMessage = when (viewState.appendLearnMoreToWarning) {
            true -> {
                val accentColor = context.resolveAttrColor(android.R.attr.textColorLink)
                val learnMore = resources.getString(R.string.lbl_learn_more)
                val clickableSpannable =
                    viewState.warningMessage.plus(" $learnMore").toSpannable().makeClickable(
                        learnMore, accentColor
                    ) {
                        onLearnMoreClicked.invoke()
                    }
                clickableSpannable.underline(learnMore)
            }

            else -> viewState.warningMessage
        }
        footerBinding.detailText.text = warningMessage
        // A TextView needs LinkMovementMethod for taps to reach its clickable spans; without it
        // the learn-more label would not respond.
        footerBinding.detailText.movementMethod = LinkMovementMethod.getInstance()
        footerBinding.detailText.setDrawableStart(
            resources.getDrawable(viewState.warningIconRes, context.theme)
        )

        // The pay button's colors come from the state, so its look follows the account status.
        footerBinding.actionButton.setBackgroundColor(
            resources.getColor(viewState.payNowButtonBackgroundTintRes, context.theme)
        )
        footerBinding.actionButton.setTextColor(
            resources.getColor(viewState.payNowButtonTextTintRes, context.theme)
        )
    }

    private fun addAutoPaymentBanner(
        autoPaymentBanner: PostpaidLastAutoPaymentErrorBanner,
        shouldAddMarginTop: Boolean,
        onChangeAutoPaymentSettingsClicked: (showSpecialOffer: Boolean) -> Unit
    ) {
        val banner = BannerFactory.INSTANCE.createBanner(
            context,
            BannerTemplate.SLIM,
            autoPaymentBanner.bannerData,
            autoPaymentBanner.bannerTheme
        )
        // A generated id lets the next bind find and remove this banner through bannerViewId.
        banner.id = generateViewId()
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = DensityUtils.dpToPx(context, MARGIN_DP)
        // There is a margin of MARGIN_DP on the sides and bottom, and on top only when no payment
        // method view sits above the banner.
        layoutParams.setMargins(
            margin,
            if (shouldAddMarginTop) { margin } else { 0 },
            margin,
            margin
        )
        banner.layoutParams = layoutParams
        // Only the second listener slot is set, and it always calls back with showSpecialOffer
        // false.
        banner.setListeners(
            null, { onChangeAutoPaymentSettingsClicked.invoke(false) }, null
        )
        bannerViewId = banner.id
        // addView appends the banner as the last child of this layout.
        addView(banner)
    }

    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PostpaidPaymentFlipperBinding.inflate(inflater, this)
        // Vertical orientation stacks the inflated content and any added banner.
        orientation = VERTICAL
    }

    fun bind(
        viewState: PostpaidBalanceSummaryViewState,
        onTopUpClicked: () -> Unit,
        onAccountStatusClicked: () -> Unit,
        onAccountStatusWarningLearnMoreClicked: () -> Unit,
        onChangeAutoPaymentSettingsClicked: (showSpecialOffer: Boolean) -> Unit
    ) {
        Timber.e(viewState.toString())
        // A state that is neither Active nor NonActive leaves the flipper and its texts as the
        // previous bind set them.
        if (viewState is PostpaidBalanceSummaryViewState.Active) {
            bindActiveState(binding.headerBinding, viewState)
        } else if (viewState is PostpaidBalanceSummaryViewState.NonActive) {
            bindNonActiveState(
                binding.footerBinding,
                viewState,
                onAccountStatusWarningLearnMoreClicked
            )
        }

        // Content
        binding.contentView.visibility = (viewState.paymentMethod != null || viewState.banner != null)
            .toVisibility()
        binding.paymentMethodView.visibility = (viewState.paymentMethod != null).toVisibility()
        viewState.paymentMethod?.let { paymentMethod ->
            binding.paymentMethodView.bindPostpaidViewState(paymentMethod, onChangeAutoPaymentSettingsClicked)
        }
        // Removing the old banner first keeps repeated binds from stacking banners; if it is
        // already gone, findViewById returns null and nothing happens.
        bannerViewId?.let { bannerId ->
            findViewById<View?>(bannerId)?.let { removeView(it) }
        }
        viewState.banner?.let { realBanner ->
            val shouldAddMarginTop = viewState.paymentMethod == null

            addAutoPaymentBanner(
                realBanner,
                shouldAddMarginTop,
                onChangeAutoPaymentSettingsClicked
            )
        }

        // New listener instances are created on every bind, so each throttle starts over with
        // lastClickTime 0 after a rebind.
        binding.headerBinding.messageText.setOnClickListener(
            ThrottledAccountStatusClickListener(onAccountStatusClicked)
        )
        binding.footerBinding.actionButton.setOnClickListener(
            ThrottledTopUpClickListener(onTopUpClicked)
        )
        // The footer subtitle uses the same account-status callback as the header message, but
        // keeps its own throttle.
        binding.footerBinding.subtitleText.setOnClickListener(
            ThrottledNonActiveStatusClickListener(onAccountStatusClicked)
        )
    }

    private companion object {
        /**
         * In dp; converted to pixels with DensityUtils before use.
         */
        const val MARGIN_DP = 8
    }

    private class ThrottledAccountStatusClickListener(
        val onAccountStatusClicked: () -> Unit
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Taps within one second of the last accepted one are dropped; e.g. accepted at 2000
            // ms, a tap at 2500 is ignored and one at 3000 passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onAccountStatusClicked()
        }
    }

    private class ThrottledTopUpClickListener(
        val onTopUpClicked: () -> Unit
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // This uses the same one-second window as the other listeners, so a double tap on the
            // pay button triggers onTopUpClicked once.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onTopUpClicked()
        }
    }

    private class ThrottledNonActiveStatusClickListener(
        val onAccountStatusClicked: () -> Unit
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // This window is separate from the header's, so taps on the header message and on the
            // footer subtitle are not throttled against each other.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onAccountStatusClicked()
        }
    }
}
