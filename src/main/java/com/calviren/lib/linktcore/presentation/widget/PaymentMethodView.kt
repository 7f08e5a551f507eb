/*
 * Shows one selectable row for a payment method: a credit card, a bank account or a missing-method
 * placeholder, with a radio button and an edit button. The sealed view state is the only input for
 * content. bindViewState sets the icon, masked number, caption, expiry chip, edit button look and
 * footer from it, and each branch writes the views the other branches change. Checked and enabled
 * state are kept on this view and mirrored onto the radio button and the row layout. Click
 * handling is attached separately through setListeners, with the edit button throttled and the row
 * not.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.resources2.StyleableIds
import app.ui.binding2.OptionListBinding
import icons.cardIconRes
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import util.dpToPx
import theme.AttrIds
import ui2.gone
import androidx.core.view.isVisible
import ui2.resolveAttrColor
import ui2.show
import ui2.toVisibility

class PaymentMethodView : LinearLayout, Checkable {
    lateinit var binding: OptionListBinding

    /**
     * titleResId, when present, is shown as a footer text and tightens the row's vertical padding.
     */
    sealed class PaymentMethodViewState {
        abstract val titleResId: Int?

        data class PaymentMethodUiModel(
            val method: PaymentMethod,
            override val titleResId: Int? = null,
            val useEditIconResId: Boolean = true
        ) : PaymentMethodViewState()

        /**
         * Placeholder state for when no method exists; it shows an add button instead of an edit
         * button.
         */
        data class PaymentMethodMissing(
            override val titleResId: Int? = null
        ) : PaymentMethodViewState()
    }

    /**
     * The edit button's visibility doubles as the stored flag, so reading it reports what is on
     * screen.
     */
    private var showEditIcon: Boolean
        get() = binding.btnEdit.isVisible
        set(showEditIcon) {
            binding.btnEdit.visibility = showEditIcon.toVisibility()
        }

    private var showRadioButton: Boolean
        get() = binding.paymentMethodRadioButton.isVisible
        set(showRadioButton) {
            binding.paymentMethodRadioButton.visibility = showRadioButton.toVisibility()
        }

    /**
     * Only constructor, used for XML inflation; with null attrs both buttons keep the visibility
     * set by the inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Must run before the attribute reads below, since the property setters and setEnabled all
        // touch the binding.
        binding = OptionListBinding.inflate(inflater, this)

        orientation = HORIZONTAL

        if (attrs == null) return

        context.theme.obtainStyledAttributes(attrs, StyleableIds.PaymentMethodView, defStyle, 0).apply {
            try {
                showRadioButton = getBoolean(StyleableIds.PaymentMethodView_showRadioButton, true)
                showEditIcon = getBoolean(StyleableIds.PaymentMethodView_showEditIcon, true)
                // Goes through the overridden setEnabled, so the row layout and radio button
                // receive the same enabled state.
                isEnabled = getBoolean(StyleableIds.PaymentMethodView_android_enabled, true)
            } finally {
                recycle()
            }
        }
    }

    fun bindViewState(viewState: PaymentMethodViewState) {
        // With a title the row gets 16 dp top and bottom padding, without one 24 dp; start is 16
        // dp and end 8 dp in both cases.
        binding.footerText.visibility = (viewState.titleResId != null).toVisibility()
        if (viewState.titleResId != null) {
            // The !! is needed because titleResId is an abstract property, so the null check above
            // cannot smart-cast it.
            binding.footerText.text = resources.getString(viewState.titleResId!!)
            binding.optionThreeLayout.setPaddingRelative(
                context.dpToPx(16),
                context.dpToPx(16),
                context.dpToPx(8),
                context.dpToPx(16)
            )
        } else {
            binding.optionThreeLayout.setPaddingRelative(
                context.dpToPx(16),
                context.dpToPx(24),
                context.dpToPx(8),
                context.dpToPx(24)
            )
        }

        // The missing state uses the theme's secondary text colour for its subtitle, and all other
        // states use the primary one.
        val colorAttr = when (viewState) {
            is PaymentMethodViewState.PaymentMethodMissing -> AttrIds.textSecondary
            else -> android.R.attr.textColorPrimary
        }
        binding.subtitleText.setTextColor(context.resolveAttrColor(colorAttr))

        when (viewState) {
            is PaymentMethodViewState.PaymentMethodMissing -> {
                binding.iconView.setImageResource(DrawableIds.icPaymentMethodMissing)

                binding.subtitleText.setText(StringIds.noPaymentMethod)

                // Hides the caption so expiry text from an earlier card binding does not stay
                // visible.
                binding.captionContainer.gone()

                binding.btnEdit.icon = null
                binding.btnEdit.setText(StringIds.addButton)
            }
            is PaymentMethodViewState.PaymentMethodUiModel -> {
                // A method that is neither CreditCard nor BankAccount leaves the icon, subtitle,
                // caption and edit button as the previous binding set them.
                when (val m = viewState.method) {
                    is CreditCard -> {
                        binding.iconView.setImageResource(m.typeInfo.cardType.cardIconRes())
                        binding.subtitleText.text =
                            resources.getString(StringIds.maskedNumberFormat, m.number)

                        binding.captionContainer.show()
                        // EXPIRED clears the date line and shows the expired chip, EXPIRING shows
                        // the date with the expiring chip, and OK shows only the date. Any other
                        // status leaves the title and chip unchanged.
                        when (m.status) {
                            CreditCard.CardState.EXPIRED -> {
                                binding.titleText.text = null
                                binding.txtExpiryChip.setText(StringIds.expiredChip)
                                binding.txtExpiryChip.background =
                                    ContextCompat.getDrawable(context, DrawableIds.bgChipExpired)
                                binding.txtExpiryChip.show()
                            }

                            CreditCard.CardState.EXPIRING -> {
                                binding.titleText.text =
                                    resources.getString(StringIds.expiryDateFormat, m.expiryDate)
                                binding.txtExpiryChip.setText(StringIds.expiringChip)
                                binding.txtExpiryChip.background =
                                    ContextCompat.getDrawable(context, DrawableIds.bgChipExpiring)
                                binding.txtExpiryChip.show()
                            }

                            CreditCard.CardState.OK -> {
                                binding.titleText.text =
                                    resources.getString(StringIds.expiryDateFormat, m.expiryDate)
                                binding.txtExpiryChip.gone()
                            }
                            else -> {}
                        }

                        // Chooses between an icon-only edit button and a text label; the other one
                        // is cleared so a reused view never shows both.
                        if (viewState.useEditIconResId) {
                            binding.btnEdit.setIconResource(DrawableIds.icEdit)
                            binding.btnEdit.text = null
                        } else {
                            binding.btnEdit.icon = null
                            binding.btnEdit.setText(StringIds.editButton)
                        }
                    }
                    is BankAccount -> {
                        // Bank accounts have no expiry, so the chip is hidden in case an earlier
                        // card binding showed it.
                        binding.txtExpiryChip.gone()
                        binding.iconView.setImageResource(DrawableIds.icBankAccount)
                        binding.subtitleText.text =
                            resources.getString(StringIds.maskedNumberFormat, m.accountNumber)

                        binding.captionContainer.show()
                        binding.titleText.text = resources.getString(StringIds.bankAccountCaption)

                        binding.btnEdit.icon = null
                        binding.btnEdit.setText(StringIds.editButton)
                    }
                }
            }
        }
    }

    /**
     * Passing null for either callback removes that click handler.
     */
    fun setListeners(onPaymentViewClicked: (() -> Unit)?, onEditPaymentViewClicked: (() -> Unit)?) {
        setOnPaymentViewClicked(onPaymentViewClicked)
        setOnEditPaymentViewClicked(onEditPaymentViewClicked)
    }

    /**
     * Backing flag for Checkable; setChecked mirrors it onto the radio button, and toggle goes
     * through setChecked too.
     */
    private var checked: Boolean = false
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.paymentMethodRadioButton.isChecked = checked
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }

    /**
     * Also enables or disables the clickable row and the radio button, which the base View
     * implementation does not do for children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.optionThreeLayout.isEnabled = enabled
        binding.paymentMethodRadioButton.isEnabled = enabled
    }

    fun setOnEditPaymentViewClicked(listener: (() -> Unit)?) {
        if (listener == null) {
            binding.btnEdit.setOnClickListener(null)
        } else {
            // Wrapped so that repeated taps within one second trigger the callback only once.
            binding.btnEdit.setOnClickListener(ThrottledClickListener(listener))
        }
    }

    fun setOnPaymentViewClicked(listener: (() -> Unit)?) {
        if (listener == null) {
            binding.optionThreeLayout.setOnClickListener(null)
        } else {
            // The row click is not throttled, unlike the edit button.
            binding.optionThreeLayout.setOnClickListener { listener() }
        }
    }
}
