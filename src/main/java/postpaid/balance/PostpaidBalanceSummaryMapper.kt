/*
 * Turns a postpaid profile and its latest auto payment receipt into the balance summary view
 * state. summarize builds two things first: the payment method block and the optional auto payment
 * error banner. It then picks an Active or NonActive state from the account status, each with its
 * own strings, colors and icons. The banner text comes from a chain of private helpers, chosen by
 * whether an auto top-up method is set, whether the receipt is Failed, card expiry and legacy
 * product type. Only the ACTIVE, ACCOUNT_PENDING, OVERDUE and SUSPENDED statuses give a state;
 * summarize throws for any other.
 */
package postpaid.balance

import app.time2.DateFormatter
import app.ui.keyboard.getCardIconRes
import app.ui.keyboard.getCardNameRes
import com.calviren.citylink.ColorResourceIds
import com.calviren.citylink.DrawableResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.exception.ApiErrorMapper
import com.calviren.citylink.domain.model.payment.isExpired
import com.calviren.citylink.domain.model.payment.isExpiring
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidBalanceSummaryViewState
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidLastAutoPaymentErrorBanner
import com.calviren.citylink.features.home.balance.presentation.model.PostpaidPaymentMethodViewState
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.tuui.widget.banner.BaseBannerView
import com.calviren.lib.tuui.widget.banner.BannerFactory
import resources.ResourceProvider
import viewutil.AccountStatusMapper

/**
 * Maps postpaid balance data into the balance summary view state.
 */
class PostpaidBalanceSummaryMapper(
    // Resource access for plain and formatted strings.
    private val resources: ResourceProvider,
    private val errorMapper: ApiErrorMapper
) {

    // Selects the status-driven view state branch and enriches it with banner and payment method details.
    fun summarize(
        profile: Profile,
        latestAutoPaymentReceipt: AutoPaymentReceipt?,
        showPaymentOverflow: Boolean
    ): PostpaidBalanceSummaryViewState {
        val account = profile.account
        // The tenant-derived state is computed for every status but is read only by the NonActive
        // branches, to pick their warning strings through getStateString.
        val state = profile.tenant.toState()
        // The title is the status-specific title string inserted into the accountStatusTitle
        // format, so every branch shows the same title text for a given status.
        val title = resources.getFormattedString(
            StringResourceIds.accountStatusTitle,
            resources.getString(AccountStatusMapper.getStatusTitleRes(account.status))
        )
        // The payment block and banner are built before the status switch, so all branches share
        // the same values and both builders run even for statuses that later throw.
        val payment = buildPaymentMethodViewState(account.topUpSettings, latestAutoPaymentReceipt, showPaymentOverflow)
        val banner = buildLastAutoPaymentErrorBanner(
            account = profile.account,
            isLegacyUser = profile.isLegacyUser,
            settings = profile.account.topUpSettings,
            latestAutoPaymentReceipt = latestAutoPaymentReceipt
        )
        // Any status other than the four handled below reaches error(), which throws
        // IllegalStateException instead of returning a state.
        return when (account.status) {
            Account.Status.ACTIVE -> {
                // With no auto top-up method, attention is always required. With a method,
                // attention is required only for an expired credit card or a Failed latest
                // receipt. For example, a bank account with a non-failed receipt gives false,
                // because the safe cast to CreditCard yields null for it.
                val requiresAttention = if (account.topUpSettings?.autoTopUpPaymentMethod != null) {
                    val expiredCard =
                        account.topUpSettings?.autoTopUpPaymentMethod as? CreditCard
                    expiredCard?.isExpired == true || latestAutoPaymentReceipt is AutoPaymentReceipt.Failed
                } else {
                    true
                }
                PostpaidBalanceSummaryViewState.Active(
                    accountStatus = title,
                    paymentMethod = payment,
                    banner = banner,
                    goodToGoTextRes = if (requiresAttention) {
                        StringResourceIds.balanceTitleAttention
                    } else {
                        StringResourceIds.balanceTitle
                    },
                    textTintColorRes = statusTextRes(account, requiresAttention)
                )
            }

            Account.Status.ACCOUNT_PENDING -> {
                // Pending passes false to statusTextRes, but that value is ignored:
                // ACCOUNT_PENDING always maps to statusAttention.
                val subtitleRes = StringResourceIds.statusSubtitlePending
                PostpaidBalanceSummaryViewState.NonActive(
                    accountStatus = title,
                    paymentMethod = payment,
                    banner = banner,
                    amountLabelRes = StringResourceIds.balanceTitlePending,
                    textTintRes = statusTextRes(account, false),
                    payNowButtonBackgroundTintRes = ColorResourceIds.pendingIndicatorBackground,
                    payNowButtonTextTintRes = ColorResourceIds.pendingIndicatorStroke,
                    warningMessage = resources.getStateString(state, subtitleRes).toString(),
                    warningIconRes = DrawableResourceIds.drawableStatusPending,
                    appendLearnMoreToWarning = false
                )
            }

            // Overdue is the first branch to append a learn-more link to the warning; pending does
            // not.
            Account.Status.OVERDUE -> {
                val subtitleRes = StringResourceIds.statusSubtitleOverdue
                PostpaidBalanceSummaryViewState.NonActive(
                    accountStatus = title,
                    paymentMethod = payment,
                    banner = banner,
                    amountLabelRes = StringResourceIds.balanceTitleOverdue,
                    textTintRes = statusTextRes(account, false),
                    payNowButtonBackgroundTintRes = ColorResourceIds.overdueIndicatorBackground,
                    payNowButtonTextTintRes = ColorResourceIds.statusDefault,
                    warningMessage = resources.getStateString(state, subtitleRes).toString(),
                    warningIconRes = DrawableResourceIds.drawableStatusOverdue,
                    appendLearnMoreToWarning = true
                )
            }

            // Suspended reuses the overdue amount label and the statusDefault button text tint,
            // and differs from overdue only in its subtitle, background tint and icon.
            Account.Status.SUSPENDED -> {
                val subtitleRes = StringResourceIds.statusSubtitleSuspended
                PostpaidBalanceSummaryViewState.NonActive(
                    accountStatus = title,
                    paymentMethod = payment,
                    banner = banner,
                    amountLabelRes = StringResourceIds.balanceTitleOverdue,
                    textTintRes = statusTextRes(account, false),
                    payNowButtonBackgroundTintRes = ColorResourceIds.suspendedIndicatorBackground,
                    payNowButtonTextTintRes = ColorResourceIds.statusDefault,
                    warningMessage = resources.getStateString(state, subtitleRes).toString(),
                    warningIconRes = DrawableResourceIds.drawableStatusSuspended,
                    appendLearnMoreToWarning = true
                )
            }

            else -> error("Unhandled account status for postpaid account")
        }
    }

    // Resolves the status resource for the account status.
    private fun statusTextRes(
        account: Account,
        requiresAttention: Boolean
    ): Int {
        // requiresAttention changes the result only for ACTIVE. SUSPENDED and any unlisted status
        // both resolve to statusSuspended.
        return when (account.status) {
            Account.Status.ACTIVE -> if (requiresAttention) {
                ColorResourceIds.statusAttention
            } else {
                ColorResourceIds.statusDefault
            }

            Account.Status.ACCOUNT_PENDING -> ColorResourceIds.statusAttention
            Account.Status.OVERDUE -> ColorResourceIds.statusOverdue
            Account.Status.SUSPENDED -> ColorResourceIds.statusSuspended
            else -> ColorResourceIds.statusSuspended
        }
    }

    // Builds the optional auto payment error banner.
    // Whether it is shown depends on the account status, the top-up payment method and the latest auto payment receipt.
    private fun buildLastAutoPaymentErrorBanner(
        account: Account,
        isLegacyUser: Boolean,
        settings: TopUpSettings?,
        latestAutoPaymentReceipt: AutoPaymentReceipt?
    ): PostpaidLastAutoPaymentErrorBanner? {
        // The server reason comes only from a Failed receipt. Its free-text failureReason is
        // preferred; otherwise failureReasonId is mapped through errorMapper to a message
        // resource. A blank result becomes null, which also keeps last() off an empty string. A
        // period is added when one is missing, so "Card declined" becomes "Card declined.".
        val serverReason = (if (latestAutoPaymentReceipt is AutoPaymentReceipt.Failed) {
            latestAutoPaymentReceipt.failureReason
                ?: latestAutoPaymentReceipt.failureReasonId
                    ?.let { resources.getString(errorMapper.fromErrorCode(it).message) }
        } else null)
            ?.ifBlank { null }
            ?.let { if (it.last() != '.') "$it." else it }
        // Both values are assigned in every branch below, and a banner is returned only when both
        // are non-null.
        val title: CharSequence?
        val description: CharSequence?
        if (settings?.autoTopUpPaymentMethod == null) {
            // The legacy message is used only when the user is flagged legacy and the product is
            // also a LegacyProductType. Every other case falls back to the receipt-based message.
            description = if (isLegacyUser && account.productType is ProductType.LegacyProductType) {
                legacyProductMessage(
                    productType = account.productType as ProductType.LegacyProductType,
                    account = account,
                    reason = serverReason,
                    latestAutoPaymentReceipt = latestAutoPaymentReceipt
                )
            } else {
                receiptMessage(latestAutoPaymentReceipt, account)
            }
            title = resources.getString(StringResourceIds.bannerTitleNoPaymentMethod)
        } else if (latestAutoPaymentReceipt is AutoPaymentReceipt.Failed) {
            // Here a method is set and the last receipt failed: the formatted message takes the
            // amount first and then the date, and the server reason, when present, is appended
            // after one space.
            val date = DateFormatter.formatDate(latestAutoPaymentReceipt.date)
            val amount = DateFormatter.formatAmount(latestAutoPaymentReceipt.amount)
            val message = resources.getFormattedString(
                StringResourceIds.autoPaymentFailedMessage,
                amount,
                date
            )
            description = if (serverReason != null) "$message $serverReason" else message
            title = resources.getString(StringResourceIds.bannerTitlePaymentIssue)
        } else {
            // Here a method is set and the receipt did not fail. Only credit cards can still
            // produce a banner. The expired check runs before expiring, so a card matching both
            // gets the expired message. Bank accounts get no banner.
            val paymentMethod = settings?.autoTopUpPaymentMethod
            if (paymentMethod is CreditCard && paymentMethod.isExpired) {
                description = resources.getString(StringResourceIds.cardExpiredMessage)
                title = resources.getString(StringResourceIds.bannerTitlePaymentIssue)
            } else if (paymentMethod is CreditCard && paymentMethod.isExpiring) {
                description = resources.getString(StringResourceIds.cardExpiringMessage)
                title = resources.getString(StringResourceIds.bannerTitlePaymentIssue)
            } else {
                description = null
                title = null
            }
        }

        return if (title != null && description != null) {
            PostpaidLastAutoPaymentErrorBanner(
                bannerTheme =  if (account.status == Account.Status.OVERDUE || account.status == Account.Status.SUSPENDED){
                    BannerFactory.BannerTheme.ERROR
                } else{
                    BannerFactory.BannerTheme.ALERT
                },
                bannerData = BaseBannerView.BannerViewData(null, false, null, description, title, null)
            )
        } else {
            null
        }
    }

    /**
     * Builds the same amount-and-date message as the failed-receipt banner branch. It is followed
     * by the account status message rather than the server reason, since this path serves accounts
     * without a payment method.
     */
    private fun buildFailedReceiptMessage(
        latestAutoPaymentReceipt: AutoPaymentReceipt,
        account: Account
    ): CharSequence {
        val date = DateFormatter.formatDate(latestAutoPaymentReceipt.date)
        val amount = DateFormatter.formatAmount(latestAutoPaymentReceipt.amount)
        return resources.getFormattedString(
            StringResourceIds.autoPaymentFailedMessage,
            amount,
            date
        ) + " " + statusMessage(account)
    }

    /**
     * Overdue and suspended share one message; every other status gets the general account status
     * message.
     */
    private fun statusMessage(account: Account): CharSequence {
        return if (account.status == Account.Status.OVERDUE || account.status == Account.Status.SUSPENDED){
            resources.getString(StringResourceIds.accountOverdueMessage)

        } else {
            resources.getString(StringResourceIds.accountStatusMessage)
        }
    }

    /**
     * Failed receipts get the amount-and-date text plus the status message. A null or non-failed
     * receipt gives the status message alone.
     */
    private fun receiptMessage(
        latestAutoPaymentReceipt: AutoPaymentReceipt?,
        account: Account
    ): CharSequence {
        return if (latestAutoPaymentReceipt is AutoPaymentReceipt.Failed) {
            buildFailedReceiptMessage(latestAutoPaymentReceipt, account)
        } else {
            statusMessage(account)
        }
    }

    /**
     * RX_TGLSS is treated like a non-legacy account and uses the receipt-based message. Other
     * legacy types get the choose-product prompt, preceded by the server reason when there is one.
     * For example, "Card declined." plus the prompt, joined by a space.
     */
    private fun legacyProductMessage(
        productType: ProductType.LegacyProductType,
        account: Account,
        reason: CharSequence?,
        latestAutoPaymentReceipt: AutoPaymentReceipt?
    ): CharSequence {
        return when {
            productType == ProductType.LegacyProductType.RX_TGLSS -> {
                val message = receiptMessage(latestAutoPaymentReceipt, account)
                message
            }

            productType != ProductType.LegacyProductType.RX_TGLSS && reason != null -> {
                val choose = resources.getString(StringResourceIds.chooseProductMessage)
                "$reason $choose"
            }

            else -> {
                val choose = resources.getString(StringResourceIds.chooseProductMessage)
                choose
            }
        }
    }

    // Builds the payment method block; the CTA depends on the latest receipt, card expiry and showPaymentOverflow.
    private fun buildPaymentMethodViewState(
        settings: TopUpSettings?,
        latestAutoPaymentReceipt: AutoPaymentReceipt?,
        showPaymentOverflow: Boolean
    ): PostpaidPaymentMethodViewState? {
        // A Failed latest receipt hides the edit action for both card and bank account methods.
        val isFailed = latestAutoPaymentReceipt is AutoPaymentReceipt.Failed
        // The subject is named card but may also be a BankAccount. The card label shows the card
        // name and the last four digits, while the bank label shows the last three of the account
        // number.
        return when (val card = settings?.autoTopUpPaymentMethod) {
            is CreditCard -> PostpaidPaymentMethodViewState(
                iconResId = getCardIconRes(card.typeInfo.cardType),
                label = resources.getFormattedString(
                    StringResourceIds.cardLabel,
                    resources.getString(getCardNameRes(card.typeInfo.cardType)),
                    card.number.takeLast(4)
                ),
                cta = if (isFailed || card.isExpired) {
                    // For cards, the order matters: a failed receipt or expired card removes the
                    // CTA first, and only then does showPaymentOverflow choose OVERFLOW over EDIT.
                    PostpaidPaymentMethodViewState.Cta.NONE
                } else if (showPaymentOverflow) {
                    PostpaidPaymentMethodViewState.Cta.OVERFLOW
                } else {
                    PostpaidPaymentMethodViewState.Cta.EDIT
                }
            )

            is BankAccount -> PostpaidPaymentMethodViewState(
                iconResId = DrawableResourceIds.drawableBankAccount,
                label = resources.getFormattedString(
                    StringResourceIds.bankAccountLabel,
                    card.accountNumber.takeLast(3)
                ),
                cta = if (isFailed) {
                    // Bank accounts ignore showPaymentOverflow and have no expiry check, so only a
                    // failed receipt removes EDIT.
                    PostpaidPaymentMethodViewState.Cta.NONE
                } else {
                    PostpaidPaymentMethodViewState.Cta.EDIT
                }
            )

            else -> null
        }
    }

    private companion object
}
