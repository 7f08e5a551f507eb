/*
 * Renders one product option as a card from an immutable ViewState. The constructor inflates the
 * binding and sets the card shape, so every later call can rely on it. bindViewState copies each
 * field into the layout, hides any section whose data is null or empty, and rebuilds the bullet
 * list on each call. setActionVisible and buttonAction act on the same button independently of
 * bindViewState. In the layout editor a sample state is bound so the preview shows content.
 */
package app.productoption

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import app.binding.CardActionBinding
import app.resources3.AttrRes
import app.time2.DateFormatter
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.presentation.productselect.MaterialButtonExtKt
import com.calviren.lib.tuui.model.Color
import util.dpToPx
import viewutils.setBannerBackgroundColor
import java.math.BigDecimal
import ui2.resolveColor
import ui2.toVisibility

class ProductOptionView(
    context: Context,
) : CardView(context) {

    private lateinit var binding: CardActionBinding

    init {
        initViews(null, 0)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Every other method reads binding, so it must be assigned here before any of them can
        // run.
        binding = CardActionBinding.inflate(inflater, this)

        cardElevation = 0f
        // CardView takes its corner radius in pixels, so the 4dp value is converted for the device
        // density.
        radius = context.dpToPx(4).toFloat()

        if (isInEditMode) {
            bindViewState(
                ViewState(
                    bannerImageResId = R.drawable.previewBanner,
                    bannerImageBackgroundColor = Color.Attr(AttrRes.colorAttrId),
                    name = "Product name",
                    slogan = null,
                    description = null,
                    bulletPoints = listOf("Bullet point 1", "Bullet point 2", "Bullet point 3"),
                    fees = ViewState.Fees("Amount label", DateFormatter.format(BigDecimal.TEN)),
                    cta = ViewState.Cta("Open account", false),
                )
            )
        }
    }

    fun bindViewState(viewState: ViewState) {
        binding.iconImage.setImageResource(viewState.bannerImageResId)
        binding.iconImage.setBannerBackgroundColor(context.resolveColor(viewState.bannerImageBackgroundColor))

        binding.amountText.text = viewState.name
        binding.footerText.text = viewState.slogan
        // A null slogan hides the footer line instead of showing it empty.
        binding.footerText.visibility = (viewState.slogan != null).toVisibility()
        binding.titleText.text = viewState.description
        binding.titleText.visibility = (viewState.description != null).toVisibility()

        // The divider shows if either optional text is present. For example, a null slogan with
        // description "x" still shows it.
        binding.bottomDivider.visibility = (viewState.slogan != null || viewState.description != null).toVisibility()

        // bindViewState may be called again on the same card, so old bullets are cleared first.
        // Without this, each call would add another set.
        binding.contentLayout.removeAllViews()
        for (point in viewState.bulletPoints) {
            val textView = TextView(context, null, 0, R.style.BulletPointStyle)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // Each bullet gets a 10dp top margin, converted to pixels.
                setMargins(0, context.dpToPx(10), 0, 0)
            }
            textView.text = point
            binding.contentLayout.addView(textView, layoutParams)
        }
        binding.dividerTop.visibility = viewState.bulletPoints.isNotEmpty().toVisibility()

        // A null fees value hides the whole block and skips the update, so the old texts remain
        // but are not visible.
        binding.cardLayout.visibility = (viewState.fees != null).toVisibility()
        viewState.fees?.also {
            binding.subtitleText.text = it.label
            binding.detailText.text = it.amount
            // A null amount hides only the amount, and the label stays visible.
            binding.detailText.visibility = (it.amount != null).toVisibility()
        }

        binding.actionButton.text = viewState.cta.label
        // The flag only decides which of the two button styles is applied.
        if (viewState.cta.showExternalLinkIcon) {
            MaterialButtonExtKt.applyActiveStyle(binding.actionButton)
        } else {
            MaterialButtonExtKt.applyDefaultStyle(binding.actionButton)
        }
    }

    /**
     * Shows or hides the button together with its divider. bindViewState never changes their
     * visibility.
     */
    fun setActionVisible(visible: Boolean) {
        binding.dividerBottom.visibility = visible.toVisibility()
        binding.actionButton.visibility = visible.toVisibility()
    }

    var buttonAction: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // Each assignment creates a new listener with its own lastClickTime, starting at
                // 0.
                binding.actionButton.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L
                    // Ignores clicks within one second of the previous accepted click
                    @Synchronized
                    override fun onClick(v: View?) {
                        // For example, after a click accepted at 5000 ms, a tap at 5800 is
                        // ignored, and one at 6000 is accepted because 1000 is not less than 1000.
                        if (SystemClock.elapsedRealtime() - lastClickTime <
                            java.util.concurrent.TimeUnit.SECONDS.toMillis(1)
                        ) {
                            return
                        }
                        // Only accepted clicks update the timestamp, so ignored taps do not extend
                        // the one-second window.
                        lastClickTime = SystemClock.elapsedRealtime()
                        value.invoke()
                    }
                })
            } else {
                binding.actionButton.setOnClickListener(null)
            }

        }

    /**
     * Only the banner, colour, name and cta are required. The other sections default to absent or
     * empty and are then hidden.
     */
    data class ViewState(
        @DrawableRes val bannerImageResId: Int,
        val bannerImageBackgroundColor: Color,
        val name: String,
        val slogan: String? = null,
        val description: String? = null,
        val bulletPoints: List<String> = listOf(),
        val fees: Fees? = null,
        val cta: Cta,
    ) {
        data class Fees(
            val label: String,
            val amount: String?,
        )

        data class Cta(
            val label: String,
            val showExternalLinkIcon: Boolean,
        )
    }
}
