/*
 * Shows a prepaid account's balance summary: a status title, a top-up button, an optional status
 * warning and an optional amount-due block. The owner calls bind with a view state and three
 * callbacks. bind attaches debounced click listeners and sets the title text and colour. It then
 * hands off to bindTopUpButton, bindStatusWarning and bindAmountDue, and each of these shows or
 * hides its own part. Last, bind picks the title margin and the bottom padding from which parts
 * ended up visible, so that step must come after the helpers.
 */
package com.calviren.citylink.presentation.balance.summary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.binding.AccountBalanceSectionBinding
import com.calviren.citylink.R
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidBalanceSummaryViewState
import com.calviren.lib.linktdomain.model.Account
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor
import app.ui.keyboard.Strings.highlightDefault
import app.ui.keyboard.Strings.setClickableSpan
import app.ui.keyboard.Strings.toSpannable
import ui2.gone
import ui2.resolveAttrColor
import ui2.setDrawableStart
import ui2.show
import ui2.toVisibility
import views.applyPadding

class PrepaidBalanceSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    /**
     * Assigned in initView during construction. Every other method reads it, so initView has to
     * run before bind.
     */
    private lateinit var binding: AccountBalanceSectionBinding

    private val dollarSignTypeface: Typeface by lazy {
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    init {
        initView()
    }

    fun initView() {
        // Inflates the section layout with this view as its parent, so the section's children sit
        // directly under this LinearLayout.
        binding = AccountBalanceSectionBinding.inflate(context.layoutInflater, this)
        // Without LinkMovementMethod, taps on the clickable learn-more span set in
        // bindStatusWarning would not reach its callback.
        binding.dateText.movementMethod = LinkMovementMethod.getInstance()
        orientation = VERTICAL
    }

    /**
     * Can be called again for each new state. Every call installs new click listeners, so each one
     * starts with a fresh one-second window.
     */
    fun bind(
        viewState: PrepaidBalanceSummaryViewState,
        onTopUpClicked: () -> Unit,
        onAccountStatusClicked: () -> Unit,
        onAccountStatusWarningLearnMoreClicked: () -> Unit
    ) {
        binding.titleText.setOnClickListener(DebouncedAccountStatusClickListener(onAccountStatusClicked))
        binding.actionButton.setOnClickListener(DebouncedTopUpClickListener(onTopUpClicked))
        // The detail text shows only while the view state reports an opening credit owing.
        binding.detailText.visibility = viewState.showOpeningCreditOwing.toVisibility()

        binding.titleText.text = viewState.status.text
        binding.titleText.textColor = resources.getColor(viewState.status.textColorRes, context.getTheme())

        bindTopUpButton(viewState.topUpButtonLabel, viewState.status.raw)
        bindStatusWarning(viewState.statusWarning, onAccountStatusWarningLearnMoreClicked)
        bindAmountDue(viewState.amountDue)

        // Reads the visibility that bindStatusWarning and bindAmountDue just set. With neither the
        // amount due nor the warning shown, the title gets a 12dp bottom margin and the view no
        // bottom padding. Otherwise it gets an 8dp margin and 8dp of padding. The layout params
        // are changed in place.
        val params = binding.titleText.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (!binding.contentLayout.isVisible && !binding.dateText.isVisible) {
            params.bottomMargin = dip(12)
            setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), 0)
        } else {
            params.bottomMargin = dip(8)
            setPadding(
                this.getPaddingLeft(),
                this.getPaddingTop(),
                this.getPaddingRight(),
                dip(8)
            )
        }
    }
    // Ignores clicks that come within one second of the last accepted one.
    private class DebouncedTopUpClickListener(
        private val action: () -> Unit
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View) {
            // lastClickTime starts at 0, so the first click passes. Example: a click at 5000 ms is
            // taken. One at 5600 ms is dropped (600 < 1000) and does not move the mark. One at
            // 6000 ms is taken, because 1000 is not below 1000.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }
    // Ignores clicks that come within one second of the last accepted one.
    private class DebouncedAccountStatusClickListener(
        private val action: () -> Unit
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View) {
            // Same rule as the top-up listener: a click counts only if at least 1000 ms have
            // passed since the last accepted one.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }
    /**
     * A null amount hides the whole content block. The earlier note and subtitle texts stay in
     * place but can't be seen.
     */
    private fun bindAmountDue(amountDue: PrepaidBalanceSummaryViewState.AmountDue?) {
        binding.contentLayout.visibility = (amountDue != null).toVisibility()
        if (amountDue != null) {
            binding.noteText.text = amountDue.amountText
            binding.subtitleText.text = amountDue.dueDate
        }
    }

    private fun bindStatusWarning(
        statusWarning: PrepaidBalanceSummaryViewState.StatusWarning?,
        onLearnMoreClicked: () -> Unit
    ) {
        if (statusWarning == null) {
            binding.dateText.gone()
        } else {
            binding.dateText.show()
            // With the link, the text becomes the warning, a space, then the learn-more label. The
            // label part gets a clickable span in the theme's link colour that calls
            // onLearnMoreClicked, and then the default highlight.
            val contentText = if (statusWarning.appendLearnMoreLink) {
                val color = context.resolveAttrColor(android.R.attr.textColorLink)
                val learnMore = resources.getString(R.string.lbl_learn_more)
                statusWarning.text
                    .let { "$it $learnMore" }
                    .let { toSpannable(it) }
                    .let { setClickableSpan(it, learnMore, color) { onLearnMoreClicked() } }
                    .let { highlightDefault(it, learnMore) }
            } else statusWarning.text

            binding.dateText.text = contentText

            // A null icon id gives a null drawable, which clears any start icon left over from an
            // earlier bind.
            binding.dateText.setDrawableStart(
                statusWarning.iconResId?.toInt()?.let { AppCompatResources.getDrawable(context, it) })
        }

        // Runs on both branches, so the content block's bottom padding returns to 0 when the
        // warning goes away and is 2dp while the warning shows.
        binding.contentLayout.applyPadding(
            bottom = if (statusWarning == null) 0 else dip(2)
        )
    }

    /**
     * Chooses colours from the raw account status. Overdrawn and overdue share one style, and any
     * status not listed gets the default style. The label is set after the style, whatever the
     * status.
     */
    private fun bindTopUpButton(label: String?, status: Account.Status) {
        when (status) {
            Account.Status.SUSPENDED -> styleTopUpSuspendedButton()
            Account.Status.OVERDRAWN, Account.Status.OVERDUE -> styleTopUpOverdrawnButton()
            Account.Status.ACCOUNT_PENDING -> styleAccountPendingButton()
            else -> styleTopUpDefaultButton()
        }

        binding.actionButton.text = label
    }

    /**
     * Each style method sets both the background tint and the text colour, so a later bind fully
     * replaces the previous status's look.
     */
    private fun styleTopUpSuspendedButton() {
        binding.actionButton.apply {
            backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.top_up_background_suspended, context.theme)
            )
            textColor = resources.getColor(R.color.top_up_text_suspended, context.theme)
        }
    }

    private fun styleTopUpOverdrawnButton() {
        binding.actionButton.apply {
            backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.top_up_background_overdrawn, context.theme)
            )
            textColor = resources.getColor(R.color.top_up_text_overdrawn, context.theme)
        }
    }

    private fun styleTopUpDefaultButton() {
        binding.actionButton.apply {
            val bgColorRes = R.color.top_up_background_default

            backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, bgColorRes, context.theme)
            )
            textColor = resources.getColor(R.color.top_up_text_default, context.theme)
        }
    }

    private fun styleAccountPendingButton() {
        binding.actionButton.apply {
            val bgColorRes = R.color.top_up_background_account_pending

            backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, bgColorRes, context.theme)
            )
            textColor = resources.getColor(R.color.top_up_text_account_pending, context.theme)
        }
    }
}
