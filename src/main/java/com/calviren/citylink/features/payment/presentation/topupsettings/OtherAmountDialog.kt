/*
 * Shows a dialog that asks for a custom top-up amount, which must be at least minimumAmount.
 * createDialog inflates the form, adds a decimal input filter, and sends three paths through
 * validateAmount: a 200 ms debounced text watcher, the keyboard Done action and the confirm
 * button. validateAmount is the only place that toggles the confirm button and the error text. A
 * valid amount is passed to onConfirm as a BigDecimal before the dialog is dismissed, while cancel
 * calls onCancel.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.calviren.citylink.StringResources
import app.binding.InputFormBinding
import dialog.BaseDialog
import edittext.setInputFilters
import app.time2.DateFormatter
import app.input.filters.DecimalInputFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding2.widget.RxTextView
import app.util.KeyguardUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class OtherAmountDialog(
    context: Context,
    private val minimumAmount: BigDecimal,
    private val onCancel: () -> Unit,
    private val onConfirm: (BigDecimal) -> Unit
) : BaseDialog(context) {

    private lateinit var binding: InputFormBinding

    /**
     * Built once at construction from minimumAmount, which never changes afterwards.
     */
    private val minimumAmountMessage = context.resources.getString(
        StringResources.minimumAmountFormat,
        DateFormatter.formatDollarsOnly(minimumAmount)
    )

    override fun createDialog(): AlertDialog {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = InputFormBinding.inflate(layoutInflater)
        setView(binding.root)

        val dialog = super.createDialog()

        binding.editOtherAmount.setInputFilters(arrayOf<InputFilter>(DecimalInputFilter()), true)

        // Revalidate shortly after the user stops typing
        RxTextView.textChanges(binding.editOtherAmount)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { validateAmount() }


        // Returning false after a confirm lets default editor handling proceed; true consumes Done
        // when the amount is invalid, and consumes every other action.
        binding.editOtherAmount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && validateAmount()) {
                // The BigDecimal comes from the raw field text, not from the value parseDollars
                // returned.
                onConfirm(BigDecimal(binding.editOtherAmount.text.toString()))
                dialog.dismiss()
                false
            } else true
        }

        binding.btnConfirm.setOnClickListener {
            if (validateAmount()) {
                onConfirm(BigDecimal(binding.editOtherAmount.text.toString()))
                dialog.dismiss()
            }
        }

        binding.btnCancel.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }

        // Posting defers focus and the soft keyboard until the root view's queued work runs on the
        // UI thread.
        binding.root.post {
            binding.editOtherAmount.requestFocus()
            KeyguardUtils.inputMethodManager(context).showSoftInput(binding.editOtherAmount, InputMethodManager.SHOW_IMPLICIT)
        }

        return dialog
    }

    /**
     * Returns true only when the text parses and is at least minimumAmount; e.g. with a minimum of
     * 10, "5" disables confirm and shows the minimum message, while "10" enables it.
     */
    private fun validateAmount(): Boolean {
        var valid: Boolean
        val amount = try {
            DateFormatter.parseDollars(binding.editOtherAmount.text.toString())
        } catch (e: NumberFormatException) {
            null
        }
        when {
            // Text that parseDollars rejects is cleared and shown without an error; clearing the
            // text also fires the debounced watcher again.
            amount == null -> {
                valid = false
                binding.editOtherAmount.text!!.clear()
                binding.btnConfirm.isEnabled = false
                binding.inputLayout.error = null

            }

            amount >= minimumAmount -> {
                valid = true
                binding.btnConfirm.isEnabled = true
                binding.inputLayout.error = null
            }

            else -> {
                valid = false
                binding.btnConfirm.isEnabled = false
                binding.inputLayout.error = minimumAmountMessage
            }
        }

        return valid
    }
}

/** The amount field. */
private val InputFormBinding.editOtherAmount get() = input

/** Confirms the amount; enabled only while the amount is valid. */
private val InputFormBinding.btnConfirm get() = firstButton

/**
 * Mapped to the form's second button, which calls onCancel and dismisses without validating.
 */
private val InputFormBinding.btnCancel get() = secondButton
