/*
 * Renders one row of a transaction list from a sealed view-data type and colours its amount,
 * status text and icon by payment outcome or account status. render() is the entry point: it first
 * resets the dividers, Compose slot, optional texts, alpha values and icon tint, then fills in the
 * parts that belong to each subtype. The colour helpers read a set of lazily resolved theme and
 * resource colours that are shared across calls. The click overrides tie the ripple foreground to
 * whether a listener is set.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.color.MaterialColors
import com.calviren.citylink.R
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView.TransactionViewData.Payment.PaymentStatus2.COMPLETED
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView.TransactionViewData.Payment.PaymentStatus2.PROCESSING
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView.TransactionViewData.Payment.PaymentStatus2.UNSUCCESSFUL
import com.calviren.lib.linktdomain.model.Account
import app.binding.ProfileHeaderBinding
import app.time2.DateFormatter
import java.math.BigDecimal
import textview.tintText
import theme.cardBackground
import ui2.gone
import ui2.show
import ui2.toVisibility
import tagmanagement.compose.VehicleLpnView
import viewutil.AccountStatusMapper.getStatusColorRes

/**
 * Inflates its layout once at construction, so every later call can use the same binding.
 */
class TransactionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in the constructor through initBinding, before any other member can read it.
     */
    private lateinit var binding: ProfileHeaderBinding

    /**
     * Resolves the theme's selectable-item background to a drawable on first use; setClickable
     * uses it as the ripple foreground.
     */
    private val selectableItemForeground: Drawable by lazy {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        ContextCompat.getDrawable(context, outValue.resourceId)!!
    }
    /**
     * Each colour is resolved once on first use and then reused by every render and colour lookup.
     */
    private val creditColor by lazy { context.getColor(R.color.credit) }
    private val primaryTextColor by lazy { MaterialColors.getColor(this, android.R.attr.textColorPrimary) }
    private val errorColor by lazy { MaterialColors.getColor(this, com.google.android.material.R.attr.colorError) }
    private val alertColor by lazy { MaterialColors.getColor(this, R.attr.colorAlert) }
    private val transferColor by lazy { context.getColor(R.color.transferBlue) }

    init {
        initBinding(attrs, 0)
    }

    /**
     * Passes this view as the parent, so the inflated children become part of this
     * ConstraintLayout.
     */
    private fun initBinding(attrs: AttributeSet?, defStyle: Int) {
        // inflate layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProfileHeaderBinding.inflate(inflater, this)
    }

    /**
     * Payment status is checked before the sign of the amount. For example, 5.00 with UNSUCCESSFUL
     * gives the error colour, 5.00 with PROCESSING gives primary text, 5.00 with COMPLETED or no
     * status gives the credit colour, and zero, negative or null amounts give primary text.
     */
    private fun getAmountColor(amount: BigDecimal?, paymentStatus: TransactionViewData.Payment.PaymentStatus2?): Int {
        return if (paymentStatus == UNSUCCESSFUL) {
            errorColor
        } else if (paymentStatus == PROCESSING) {
            primaryTextColor
        } else if (amount != null && amount > BigDecimal.ZERO) {
            creditColor
        } else {
            primaryTextColor
        }
    }

    /**
     * Trip and BelteRixTransfer share the transfer colour. For StatusChange, the colour is
     * derived from the account status.
     */
    private fun TransactionViewData.getStatusColor(): Int {
        // Both this when and the inner one on status have no else branch, so adding a subtype or a
        // payment status stops compilation until a colour is chosen here.
        return when (this) {
            is TransactionViewData.Payment -> when (status) {
                UNSUCCESSFUL -> errorColor
                PROCESSING -> primaryTextColor
                COMPLETED -> creditColor
            }
            is TransactionViewData.Adjustment -> alertColor
            is TransactionViewData.StatusChange -> context.getColor(getStatusColorRes(status))
            is TransactionViewData.BelteRixTransfer,
            is TransactionViewData.Trip -> transferColor
        }
    }

    /**
     * A null amount shows "-". The colour depends only on the amount's sign and the optional
     * payment status, so callers other than Payment leave the status null.
     */
    private fun bindAmount(amount: BigDecimal?, paymentStatus: TransactionViewData.Payment.PaymentStatus2? = null) {
        binding.valueText.show()
        binding.valueText.text = amount?.let { DateFormatter.format(it) } ?: "-"
        binding.valueText.tintText(getAmountColor(amount, paymentStatus))
    }

    /**
     * Turning the highlight on is immediate, while turning it off fades the bottom divider out.
     */
    fun setHighlighted(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.bottomDivider.alpha = 1f
        } else {
            binding.bottomDivider.animate().alpha(0f)
        }
    }

    /**
     * Setting a listener also updates isClickable, which goes through the setClickable override
     * below, so a null listener removes both clickability and the ripple.
     */
    override fun setOnClickListener(
        listener: View.OnClickListener?
    ) {
        super.setOnClickListener(listener)
        isClickable = listener != null
    }

    /**
     * The ripple foreground is set before the super call, so it always matches the clickable flag.
     */
    override fun setClickable(clickable: Boolean) {
        foreground = if (clickable) selectableItemForeground else null
        super.setClickable(clickable)
    }

    /**
     * Every optional view is reset before the subtype branch runs, so nothing from the previous
     * render stays visible when the same view is rendered again with different data.
     */
    fun render(viewData: TransactionViewData) {
        // The Compose slot stays hidden unless the Trip branch finds both a plate number and a
        // state.
        binding.composeView.visibility = GONE
        val statusColor = viewData.getStatusColor()
        binding.bottomDivider.alpha = if (viewData.showNewBackgroundHighlight) 1f else 0f
        binding.topDivider.visibility = viewData.showNewIndicator.toVisibility()

        binding.trailingIcon.setImageResource(viewData.iconRes)
        binding.subtitleText.text = viewData.date
        binding.statusText.text = viewData.title
        binding.statusText.setTextColor(statusColor)
        binding.detailText.text = viewData.description
        binding.footerText.gone()
        binding.titleText.gone()
        binding.leadingIcon.gone()
        binding.labelText.gone()

        // Only a processing payment is dimmed, to 0.7; every other row is drawn at full opacity.
        val alpha = if (viewData is TransactionViewData.Payment && viewData.status == PROCESSING) .7f else 1f
        binding.trailingIcon.alpha = alpha
        binding.statusText.alpha = alpha
        binding.detailText.alpha = alpha
        binding.valueText.alpha = alpha
        binding.footerText.alpha = alpha
        // Clears any tint from the previous render. Adjustment, Trip and BelteRixTransfer rows
        // keep the icon untinted.
        binding.trailingIcon.imageTintList = null

        when (viewData) {
            is TransactionViewData.Payment -> {
                // The amount, icon and footer all take their colour from the payment status, so a
                // failed payment shows error-coloured value, icon and "failed" footer text.
                bindAmount(viewData.amount, viewData.status)
                ImageViewCompat.setImageTintList(binding.trailingIcon, ColorStateList.valueOf(statusColor))
                // COMPLETED has no status text, so its footer stays hidden; the other two statuses
                // show their string resource.
                binding.footerText.visibility = (viewData.status.statusText != null).toVisibility()
                viewData.status.statusText?.let(binding.footerText::setText)
                binding.footerText.tintText(statusColor)
            }
            is TransactionViewData.Adjustment -> {
                bindAmount(viewData.amount)
            }
            is TransactionViewData.Trip -> {
                // Both values must be non-blank; for example, a plate with a null or "   " state
                // leaves the Compose view hidden.
                if (!(viewData.lpnNumber.isNullOrBlank() || viewData.state.isNullOrBlank())) {
                    binding.composeView.visibility = VISIBLE
                    binding.composeView.setContent {
                        VehicleLpnView(
                            viewData.lpnNumber,
                            viewData.state,
                            Modifier
                                .wrapContentSize()
                                .background(MaterialTheme.colors.cardBackground)
                        )
                    }
                }
                // Trip amounts are shown as charges unless they are already negative
                if (viewData.amount != null && viewData.amount.signum() == -1) {
                    bindAmount(viewData.amount)
                } else {
                    // A positive charge is shown negated. For example, 3.50 becomes -3.50 and gets
                    // the primary text colour, zero stays zero, and null still shows "-".
                    bindAmount(viewData.amount?.unaryMinus())
                }
                // The fee label and invoice number each appear only when present; otherwise render
                // leaves them hidden.
                viewData.videoMatchingFeeLabelRes?.let(binding.titleText::setText)
                binding.titleText.visibility = (viewData.videoMatchingFeeLabelRes != null).toVisibility()
                binding.labelText.visibility = (viewData.formattedTollInvoiceNumber != null).toVisibility()
                binding.labelText.text = viewData.formattedTollInvoiceNumber
            }
            is TransactionViewData.StatusChange -> {
                // Status changes carry no amount. The leading icon appears only when the row
                // offers status info, and the trailing icon takes the account status colour.
                binding.valueText.gone()
                binding.leadingIcon.visibility = viewData.isClickableForStatusInfo.toVisibility()
                binding.trailingIcon.imageTintList = context.getColor(getStatusColorRes(viewData.status)).let(ColorStateList::valueOf)
            }
            is TransactionViewData.BelteRixTransfer -> {
                bindAmount(viewData.amount)
            }
        }
    }

    /**
     * render and getStatusColor switch on these subtypes exhaustively, so each new subtype needs a
     * branch in both.
     */
    sealed class TransactionViewData {
        abstract val iconRes: Int
        abstract val showNewIndicator: Boolean
        abstract val showNewBackgroundHighlight: Boolean

        abstract val date: String
        abstract val title: String
        abstract val description: String

        data class Payment(
            override val iconRes: Int,
            override val showNewIndicator: Boolean,
            override val showNewBackgroundHighlight: Boolean,
            override val date: String,
            override val title: String,
            override val description: String,
            val amount: BigDecimal?,
            val status: PaymentStatus2
        ) : TransactionViewData() {
            /**
             * statusText is a string resource id shown in the footer, or null when no footer is
             * needed.
             */
            enum class PaymentStatus2(
                val statusText: Int?
            ) {
                COMPLETED(null),
                UNSUCCESSFUL(R.string.payment_failed),
                PROCESSING(R.string.payment_processing)
            }
        }

        /**
         * The amount is negated for display unless it is already negative. The plate number and
         * state feed the Compose plate view only as a pair.
         */
        data class Trip(
            override val iconRes: Int,
            override val showNewIndicator: Boolean,
            override val showNewBackgroundHighlight: Boolean,
            override val date: String,
            override val title: String,
            override val description: String,
            val formattedTollInvoiceNumber: String?,
            val amount: BigDecimal?,
            val lpnNumber: String?,
            val state: String?,
            val videoMatchingFeeLabelRes: Int?
        ) : TransactionViewData()

        data class BelteRixTransfer(
            override val iconRes: Int,
            override val showNewIndicator: Boolean,
            override val showNewBackgroundHighlight: Boolean,
            override val date: String,
            override val title: String,
            override val description: String,
            val amount: BigDecimal?
        ) : TransactionViewData()

        /**
         * The account status sets both the status text colour and the trailing icon tint through
         * the same status-to-colour mapping.
         */
        data class StatusChange(
            override val iconRes: Int,
            override val showNewIndicator: Boolean,
            override val showNewBackgroundHighlight: Boolean,
            override val date: String,
            override val title: String,
            override val description: String,
            val status: Account.Status,
            val isClickableForStatusInfo: Boolean
        ) : TransactionViewData()
        /**
         * Shares the generic amount path, so a positive adjustment shows in the credit colour
         * while the status text uses the alert colour.
         */
        data class Adjustment(
            override val iconRes: Int,
            override val showNewIndicator: Boolean,
            override val showNewBackgroundHighlight: Boolean,
            override val date: String,
            override val title: String,
            override val description: String,
            val amount: BigDecimal?
        ) : TransactionViewData()
    }
}
