/*
 * Renders a prepaid auto top-up card: the top-up amount and trigger line, the chosen payment
 * method (bank account, card with optional error, or none) and which child of a flipper is shown.
 * bindPrepaidViewState drives everything: it wires three throttled click listeners, then fills the
 * top-up line, then the payment-method texts, and finally picks the flipper child. Styled lines
 * are built by formatting a string resource and then applying bold and a highlight text appearance
 * to the substituted values.
 */
package com.calviren.citylink.presentation.balance.autopay

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import app.ui.keyboard.getCardNameRes
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData.PaymentMethod
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData.PaymentMethod.Card
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData.TopupInfo
import app.binding.PrepaidAutoTopUpCardBinding
import ui2.SpannableKt.bold
import ui2.gone
import ui2.show
import ui2.SpannableKt.textAppearance
import ui2.toSpannable
import app.time2.DateFormatter
import org.jetbrains.anko.Sdk25PropertiesKt
import app.resources3.AttrRes
import java.util.concurrent.TimeUnit

class PrepaidAutoTopUpCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val binding: PrepaidAutoTopUpCardBinding

    private companion object {}

    /**
     * Inflation happens in init so the val binding is assigned once before any bind call.
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PrepaidAutoTopUpCardBinding.inflate(layoutInflater, this)
    }

    /**
     * Each of the three payment-method branches sets the visibility of the missing message, error
     * text and method text, so a reused card never shows leftovers from an earlier state.
     */
    private fun showBankAccount(bankAccount: PaymentMethod.BankAccount) {
        binding.txtMissingMessage.gone()
        binding.txtAutoPaymentError.gone()
        val bank = context.getString(StringResources.autoTopUpBankAccount)
        bindAccountText(bank, bankAccount.number)
    }

    private fun showNoPaymentMethod() {
        binding.txtAutoPaymentMethod.gone()
        binding.txtAutoPaymentError.gone()
        binding.txtMissingMessage.show()
    }

    private fun showCard(card: PaymentMethod.Card) {
        binding.txtMissingMessage.gone()
        // A card error supplies both a message resource and a color resource; the color is
        // resolved against the current theme.
        if (card.error == null) {
            binding.txtAutoPaymentError.gone()
        } else {
            binding.txtAutoPaymentError.show()
            binding.txtAutoPaymentError.setText(card.error.errorTextResId)
            Sdk25PropertiesKt.setTextColor(
                binding.txtAutoPaymentError,
                ResourcesCompat.getColor(
                    context.resources,
                    card.error.errorTextColorResId, context.theme
                )
            )
        }
        // The card type picks the name resource that becomes the highlighted first part of the
        // method line.
        val beginningPattern = context.getString(getCardNameRes(card.type))
        bindAccountText(beginningPattern, card.number)
    }

    /**
     * Formats the label and number into the method line, then styles the label text and then the
     * number, each with bold and the highlight appearance.
     */
    private fun bindAccountText(beginningPattern: String, number: String) {
        binding.txtAutoPaymentMethod.show()
        val line = context.getString(
            StringResources.autoPaymentMethodFormat,
            beginningPattern, number
        )
        val spannableIcon = line.toSpannable()
        // The second styling call works on the result of the first, so both label and number keep
        // their styles.
        val boldedCardType =
            bold(
                textAppearance(
                    spannableIcon,
                    beginningPattern,
                    context,
                    AttrRes.highlightTextAppearance
                ),
                beginningPattern
            )
        val fullText =
            bold(textAppearance(boldedCardType, number, context, AttrRes.highlightTextAppearance), number)
        binding.txtAutoPaymentMethod.text = fullText
    }

    private fun setTopUpStatus(
        topupInfo: TopupInfo?
    ) {
        // A null top-up info hides the settings line entirely instead of showing empty values.
        if (topupInfo == null) {
            binding.txtTopUpSettings.gone()
        } else {
            binding.txtTopUpSettings.show()
            // A missing amount or trigger becomes an empty string so the format resource still
            // gets both arguments.
            val amount = topupInfo.topupAmount?.let { DateFormatter.formatAmount(it) } ?: ""
            val trigger = topupInfo.topupTrigger?.let { DateFormatter.formatAmount(it) } ?: ""
            val topUpSettingsFormat = context.getString(
                StringResources.topUpSettingsFormat, amount, trigger
            )
            val boldedText = topUpSettingsFormat
                .toSpannable()
            // Amount is styled first and trigger second, chained on the same spannable as in
            // bindAccountText.
            val first = bold(textAppearance(boldedText, amount, context, AttrRes.highlightTextAppearance), amount)
            val full = bold(textAppearance(first, trigger, context, AttrRes.highlightTextAppearance), trigger)
            binding.txtTopUpSettings.text = full
        }
    }

    fun bindPrepaidViewState(
        viewState: PrepaidAutoTopUpCardData,
        onChangeAutoPaymentSettingsClicked: (highlightPaymentSettingsButton: Boolean) -> Unit,
    ) {
        // Both change-settings buttons pass true to the callback, while the add-payment-method
        // button passes false.
        binding.changePaymentSettings.setOnClickListener(
            ChangeSettingsClickListener(
                onChangeAutoPaymentSettingsClicked
            )
        )
        binding.changePaymentSettingsLastPaymentFailed.setOnClickListener(
            ChangeSettingsLastFailedClickListener(
                onChangeAutoPaymentSettingsClicked
            )
        )
        binding.addPaymentMethod.setOnClickListener(
            AddPaymentMethodClickListener(
                onChangeAutoPaymentSettingsClicked
            )
        )
        // The top-up line is filled before the payment method, and neither depends on the other.
        setTopUpStatus(viewState.topUpStatus)
        // A null payment method shows the missing message; the other cases render bank or card
        // details.
        when (viewState.paymentMethod) {
            null -> showNoPaymentMethod()
            is PaymentMethod.BankAccount -> showBankAccount(viewState.paymentMethod)
            is Card -> showCard(viewState.paymentMethod)
        }

        // Index 2 wins whenever there is no payment method, even if highlightPaymentSettingsButton
        // is set; otherwise the highlight flag picks 1, and 0 is the default.
        binding.flipper.displayedChild = when {
            viewState.paymentMethod == null -> 2
            viewState.highlightPaymentSettingsButton -> 1
            else -> 0
        }
    }

    private class ChangeSettingsClickListener(
        private val onChangeAutoPaymentSettingsClicked: (highlightPaymentSettingsButton: Boolean) -> Unit
    ) : OnClickListener {
        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Drops taps within one second of the last accepted tap; @Synchronized guards
            // lastClickTime on this listener instance.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
            lastClickTime = SystemClock.elapsedRealtime()

            // Reports true so the callback receives highlightPaymentSettingsButton set.
            onChangeAutoPaymentSettingsClicked(true)
        }
    }

    private class ChangeSettingsLastFailedClickListener(
        private val onChangeAutoPaymentSettingsClicked: (highlightPaymentSettingsButton: Boolean) -> Unit
    ) : OnClickListener {
        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Same one-second throttle as the other listeners, kept per listener, so taps on
            // different buttons don't block each other.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
            lastClickTime = SystemClock.elapsedRealtime()

            onChangeAutoPaymentSettingsClicked(true)
        }
    }

    private class AddPaymentMethodClickListener(
        private val onChangeAutoPaymentSettingsClicked: (highlightPaymentSettingsButton: Boolean) -> Unit
    ) : OnClickListener {
        private var lastClickTime: Long = 0

        @Synchronized
        override fun onClick(v: View) {
            // Throttled like the others, but this button reports false to the callback.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
            lastClickTime = SystemClock.elapsedRealtime()
            onChangeAutoPaymentSettingsClicked(
                false
            )
        }
    }
}
