/*
 * Shows a marketing card that either loads a banner image through Picasso or falls back to a text
 * message. bind makes the choice: with a banner URL it hides the message, shows the card with a
 * spinner and starts a load. The load's callback hides the spinner, and on failure it also hides
 * the card and shows the message instead. Without a banner URL it cancels any pending load and
 * shows only the message. A clickthrough URL adds a touch ripple and a listener that drops repeat
 * taps within one second.
 */
package com.calviren.citylink.presentation.balance.marketing

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ImageCardBinding
import app.common2.DeviceInfo
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.calviren.citylink.features.home.balance.presentation.model.MarketingCardViewData
import timber.log.Timber
import ui2.gone
import ui2.resolveTypedValue
import ui2.show
import java.util.concurrent.TimeUnit

class MarketingView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private lateinit var binding: ImageCardBinding
    private lateinit var picasso: Picasso

    init {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ImageCardBinding.inflate(inflater, this, true)
        // Picasso.get() returns the shared instance; in debuggable builds, indicators mark each
        // loaded image with where it came from (memory, disk or network).
        picasso = Picasso.get().apply {
            if (DeviceInfo.isDebuggable()) {
                setIndicatorsEnabled(true)
            }
        }
    }

    private fun loadBannerImage(url: String?, onError: () -> Unit) {
        binding.tvMessage.gone()
        binding.cardBanner.show()
        Timber.e("[picasso] showing progress")
        binding.progressBarMarketingBanner.show()

        // Cancelling first stops a slower load started by an earlier bind from finishing into this
        // view after the new one.
        picasso.cancelRequest(binding.imageView)
        picasso.load(url)
            .fit()
            .centerCrop()
            .into(binding.imageView, PicassoProgressCallback(binding, onError))
    }

    private fun setMarketingMessage(message: String?) {
        // A null message changes nothing, so after a failed load with no message neither the card
        // nor the text is visible.
        if (message != null) {
            binding.tvMessage.show()
            binding.tvMessage.text = message
            binding.cardBanner.gone()
        }
    }

    fun bind(viewState: MarketingCardViewData, onMarketingBannerClicked: (String?) -> Unit) {
        if (viewState.bannerUrl != null) {
            // The fallback runs only if the image fails to load.
            loadBannerImage(viewState.bannerUrl) {
                setMarketingMessage(viewState.message)
            }
            if (viewState.bannerClickthroughUrl != null) {
                binding.cardBanner.foreground = context.theme.getDrawable(
                    context.resolveTypedValue(android.R.attr.selectableItemBackground).resourceId
                )
                binding.cardBanner.setOnClickListener(
                    ThrottledClickListener(onMarketingBannerClicked, viewState)
                )
            } else {
                // Both are cleared because the view can be rebound; otherwise a clickthrough
                // listener from an earlier state would remain.
                binding.cardBanner.foreground = null
                binding.cardBanner.setOnClickListener(null)
            }
        } else {
            picasso.cancelRequest(binding.imageView)
            binding.progressBarMarketingBanner.gone()
            binding.cardBanner.gone()
            setMarketingMessage(viewState.message)
        }
    }

    private class ThrottledClickListener(
        private val onBannerClick: (String?) -> Unit,
        private val data: MarketingCardViewData
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Taps within 1000 ms of the last accepted one are dropped: if a tap is accepted at
            // 5000, one at 5800 is ignored and one at 6000 passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // Passes the clickthrough URL captured when this listener was created in bind.
            onBannerClick(data.bannerClickthroughUrl)
        }
    }

    private class PicassoProgressCallback(
        private val binding: ImageCardBinding,
        private val onFailure: () -> Unit
    ) : Callback {

        /**
         * Hides the card as well, so onFailure can show the message text in its place.
         */
        override fun onError(e: Exception) {
            Timber.e("[picasso] hiding progress")
            binding.progressBarMarketingBanner.gone()
            binding.cardBanner.gone()
            onFailure()
        }

        /**
         * On success only the spinner goes; the card stays shown.
         */
        override fun onSuccess() {
            Timber.e("[picasso] hiding progress")
            binding.progressBarMarketingBanner.gone()
        }
    }
}

/** The image card's message text, shown when there is no banner image. */
private val ImageCardBinding.tvMessage get() = titleText

/** The card holding the banner image. */
private val ImageCardBinding.cardBanner get() = cardView

/** The spinner shown while the banner image loads. */
private val ImageCardBinding.progressBarMarketingBanner get() = progressBar
