package com.calviren.citylink.features.payment.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.calviren.citylink.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal

/**
 * Offers the actions for the saved card in a bottom sheet: update its details, replace it, or
 * remove it. It has no view of its own; the host adds it and calls updateSettings to show the
 * sheet with the options that apply, and each choice is passed back to the host.
 */
class EditCardOptionsBottomSheet : HiltBaseFragment() {

    /**
     * Implemented by the fragment or activity that adds this sheet.
     */
    interface EditCardOptionsHost {
        /**
         * The user chose to replace the card; amount is what to pay once it is replaced, null for
         * none.
         */
        fun onCardUpdated(isAutoTopUp: Boolean, newStopLimit: BigDecimal?)

        /**
         * The user chose to update the card's details; amount is what to pay once it is updated,
         * null for none.
         */
        fun onCardExpiryUpdated(isAutoTopUp: Boolean, newExpiryDate: BigDecimal?)

        fun onRemoveCardClicked()
    }

    private var dialog: BottomSheetDialog? = null

    private val host: EditCardOptionsHost?
        get() = (parentFragment as? EditCardOptionsHost) ?: (activity as? EditCardOptionsHost)

    /**
     * Shows the sheet: replace only when the card is replaceable, update unless it is an Apple Pay
     * card, and remove unless the card may not be deleted. autoPayOnly marks the card as the auto
     * top-up method; primaryCard (the account also holds a bank account) changes no option here.
     */
    fun updateSettings(
        isReplaceable: Boolean,
        noDelete: Boolean,
        isApplePay: Boolean,
        primaryCard: Boolean,
        autoPayOnly: Boolean
    ) {
        val context = context ?: return
        dialog?.dismiss()
        val content = LayoutInflater.from(context).inflate(R.layout.edit_card_options_sheet, null)
        val sheet = BottomSheetDialog(context)
        sheet.setContentView(content)

        content.findViewById<View>(R.id.editCardOptionUpdate).apply {
            isVisible = !isApplePay
            setOnClickListener {
                sheet.dismiss()
                host?.onCardExpiryUpdated(autoPayOnly, null)
            }
        }
        content.findViewById<View>(R.id.editCardOptionReplace).apply {
            isVisible = isReplaceable
            setOnClickListener {
                sheet.dismiss()
                host?.onCardUpdated(autoPayOnly, null)
            }
        }
        content.findViewById<View>(R.id.editCardOptionRemove).apply {
            isVisible = !noDelete
            setOnClickListener {
                sheet.dismiss()
                host?.onRemoveCardClicked()
            }
        }
        sheet.show()
        dialog = sheet
    }

    /**
     * Closes the sheet, e.g. when the host's view goes away; the next updateSettings shows it
     * again.
     */
    fun refresh() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroy() {
        refresh()
        super.onDestroy()
    }
}
