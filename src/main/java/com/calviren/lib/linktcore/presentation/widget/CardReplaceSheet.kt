package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.resources3.AttrRes
import app.resources3.AttrRes as ColorRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding2.PaymentMethodBinding
import ui2.resolveAttrColor
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import app.resources2.StringIds
import app.ui3.ModalBottomSheet

/**
 * A helper class to show a "replace card" sheet for adding a new payment method.
 */
class CardReplaceSheet(
    private val context: Context,
    private val model: ReplaceOptionsModel,
    private val onCancel: (() -> Unit)?,
    private val onOptionSelected: ((ReplaceOption?) -> Unit)?,
) {
    /**
     * Represents the CardReplace model with options to show.
     *
     * @property showSaveAsNewCardOption whether to show the option of saving as a new card
     * @property replaceAutoCardOption an auto card to replace the existing payment method with
     * @property replaceManualCardOption a manual card to replace the existing payment method with
     * @property defaultOption The default option to be checked when showing the sheet.
     */
    data class ReplaceOptionsModel(
        val showSaveAsNewCardOption: Boolean,
        val replaceAutoCardOption: ReplaceOption.ReplaceAutoCard?,
        val replaceManualCardOption: ReplaceOption.ReplaceManualCard?,
        val defaultOption: ReplaceOption?,
    ) {
        override fun toString(): String =
            "Model(showSaveAsNewCardOption=$showSaveAsNewCardOption, replaceAutoCardOption=$replaceAutoCardOption" +
                ", replaceManualCardOption=$replaceManualCardOption, defaultOption=$defaultOption)"
    }
    /**
     * A sealed type defining the replacement options.
     */
    sealed class ReplaceOption {
        /**
         * A type that represents the option of saving the new payment method.
         */
        object SaveAsNewCard : ReplaceOption()

        /**
         * A type that represents the option of replacing with an automatic payment card.
         *
         * @property cardData the [PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel] of the card to be saved.
         */
        data class ReplaceAutoCard(val cardData: PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel) : ReplaceOption()

        /**
         * A type that represents the option of replacing with a Manual Transit Card.
         *
         * @property cardData the [PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel] of the card to be saved.
         */
        data class ReplaceManualCard(val cardData: PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel) : ReplaceOption()
    }

    /**
     * This stays null until show() runs, so dismiss() before that does nothing.
     */
    private var bottomSheet: BottomSheetDialog? = null

    /**
     * Shows the bottom sheet that allows the user to choose which payment method
     * to save and use, replacing the previous one.
     *
     * @return this instance.
     */
    fun show(): CardReplaceSheet {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PaymentMethodBinding.inflate(layoutInflater)

        // Redraws the title, button and all three radio checks from one option. Only the matching
        // button is checked, and null unchecks them all.
        fun renderState(option: ReplaceOption?) {
            val isBankOptionChecked = option == ReplaceOption.SaveAsNewCard
            val replaceAutoCard = model.replaceAutoCardOption
            val replaceManualCard = model.replaceManualCardOption
            val newCardOption = model.showSaveAsNewCardOption

            // Throws IllegalArgumentException when the model and option disagree: with the
            // new-card option shown, both replacement cards may not be present; without it,
            // SaveAsNewCard may not be selected. This runs on every radio click and once at the
            // end of show().
            require(if (newCardOption) {
                !(replaceAutoCard != null && replaceManualCard != null)
            } else {
                !isBankOptionChecked
            }) {
                when (newCardOption) {
                    true -> "New card option cannot be shown at the same time as both auto and manual cards"
                    false -> "New card option should not be shown or checked"
                }
            }

            // For example, no new-card option with both cards gives the same title as the new-card
            // case with SaveAsNewCard unchecked. A single card gives add_new_transit_card.
            val titleRes: Int = when {
                newCardOption -> when (isBankOptionChecked) {
                    true -> StringIds.replace_with_linked_bank_title
                    false -> StringIds.keep_linked_car_and_wallet_and_add_bank_title
                }
                else -> when {
                    replaceAutoCard != null && replaceManualCard != null -> StringIds.keep_linked_car_and_wallet_and_add_bank_title
                    else -> StringIds.add_new_transit_card
                }
            }
            // The confirm button uses the primary colour only for SaveAsNewCard. Every card option
            // and null use red.
            val buttonColorAttr: Int = when (isBankOptionChecked) {
                true -> AttrRes.colorPrimary
                false -> ColorRes.colorError
            }
            val buttonColor = context.resolveAttrColor(buttonColorAttr)
            val buttonTextRes: Int = when (isBankOptionChecked) {
                true -> StringIds.save_bank
                false -> StringIds.add_new_wallet
            }

            binding.run {
                bankTitle.setText(titleRes)
                cardEditButton.background.setTint(buttonColor)
                cardEditButton.setText(buttonTextRes)
                bankRadio.isChecked = isBankOptionChecked
                cardRadio.isChecked = option is ReplaceOption.ReplaceAutoCard
                walletRadio.isChecked = option is ReplaceOption.ReplaceManualCard
            }
        }

        val replaceAutoCard = model.replaceAutoCardOption
        val replaceManualCard = model.replaceManualCardOption
        val twoCardsOption = (replaceAutoCard != null && replaceManualCard != null)
        // Radio buttons appear only when there is a choice, meaning a new-card option or both
        // cards. A lone card is shown without one.
        val showRadioOption = (model.showSaveAsNewCardOption or twoCardsOption)

        binding.bankRadio.setOnClickListener(object:View.OnClickListener{
            private var lastTime: Long = 0L
            @Synchronized
            override fun onClick(v: View?) {
                // Each listener keeps its own lastTime, so a click within 1000 ms of that button's
                // last accepted click only redraws the state, because the radio has already checked
                // itself. Because lastTime starts at 0 and is compared
                // with time since boot, the first click always passes.
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) {
                    renderState(ReplaceOption.SaveAsNewCard)
                    return
                }
                lastTime = SystemClock.elapsedRealtime()
                renderState(ReplaceOption.SaveAsNewCard)
            }
        })
        // The auto card row exists only when an auto card is given, even if its radio button would
        // be visible.
        binding.cardOptionLayout.visibility = (replaceAutoCard != null).toVisibility()
        binding.cardRadio.visibility = showRadioOption.toVisibility()
        replaceAutoCard?.let {
            binding.cardPaymentView.bindViewState(it.cardData)
            binding.cardRadio.setOnClickListener(object:View.OnClickListener{
                private var lastTime: Long = 0L
                @Synchronized
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) {
                        renderState(it)
                        return
                    }
                    lastTime = SystemClock.elapsedRealtime()
                    renderState(it)
                }
            })
        }
        binding.walletOptionLayout.visibility = (replaceManualCard != null).toVisibility()
        binding.walletRadio.visibility = showRadioOption.toVisibility()
        replaceManualCard?.let {
            binding.walletPaymentView.bindViewState(it.cardData)
            binding.walletRadio.setOnClickListener(object:View.OnClickListener{
                private var lastTime: Long = 0L
                @Synchronized
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) {
                        renderState(it)
                        return
                    }
                    lastTime = SystemClock.elapsedRealtime()
                    renderState(it)
                }
            })
        }
        // The subtitle text depends only on showSaveAsNewCardOption, not on the current selection.
        binding.bankOptionLayout.visibility = model.showSaveAsNewCardOption.toVisibility()
        binding.bankSubtitle.setText(
            when {
                model.showSaveAsNewCardOption -> StringIds.card_history_will_be_cleared_description
                else -> StringIds.not_be_able_to_view_old_payments_description
            }
        )
        binding.cardRemoveButton.setOnClickListener(object:View.OnClickListener{
            private var lastTime: Long = 0L
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) return
                lastTime = SystemClock.elapsedRealtime()
                // Dismissing does not trigger onSheetCancelled, so onCancel is invoked exactly
                // once here.
                bottomSheet?.dismiss()
                onCancel?.invoke()
            }
        })

        binding.cardEditButton.setOnClickListener(object:View.OnClickListener{
            private var lastTime: Long = 0L
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) return
                lastTime = SystemClock.elapsedRealtime()
                // dismiss() does not fire the cancel listener, so closing the sheet here never
                // calls onCancel.
                bottomSheet?.dismiss()

                // the manual card is shown without a radio button, so it counts as selected
                val isTwoCardsButton = binding.walletOptionLayout.visibility == View.VISIBLE &&
                    binding.walletRadio.visibility == View.GONE
                // The order sets precedence. SaveAsNewCard wins over any card, and null is
                // returned when nothing is checked and the manual card is not the lone fallback,
                // for example with a null defaultOption.
                val selectedOption = when {
                    binding.bankRadio.isChecked -> ReplaceOption.SaveAsNewCard
                    binding.cardRadio.isChecked -> model.replaceAutoCardOption
                    isTwoCardsButton || binding.walletRadio.isChecked -> model.replaceManualCardOption
                    else -> null
                }
                // return selected option
                onOptionSelected?.invoke(selectedOption)
            }
        })

        // The listeners above read bottomSheet, which is assigned here, so a click before this
        // point would dismiss nothing.
        bottomSheet = ModalBottomSheet(context).apply {
            setContentView(binding.root)
            setOnCancelListener(::onSheetCancelled)
            show()
        }

        // The initial state is applied after the sheet is shown. An invalid defaultOption throws
        // here.
        renderState(model.defaultOption)

        return this
    }

    /**
     * Dismiss the bottom sheet.
     */
    fun dismiss() {
        bottomSheet?.dismiss()
    }

    /**
     * this closing events is grouped with [onCancel] event.
     */
    private fun onSheetCancelled(dialogInterface: DialogInterface) {
        // This fires only when the sheet is cancelled, for example by a back press or an outside
        // touch, not when dismiss() is called.
        onCancel?.invoke()
    }


}
