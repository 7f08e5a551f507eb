/*
 * Builds Prompt dialog models, each method assembling a title, a message and a list of buttons
 * through Prompt.Builder. Callers pass lambdas that the buttons run later, so nothing is invoked
 * while a prompt is built. Most text is passed as resource ids wrapped in Textual.Res, and only
 * the account-specific messages are formatted up front through the injected ResourceProvider. The
 * unsupported-accounts prompt is the only one that branches: it picks its wording and primary
 * button from account statuses, using the two lazy fields.
 */
package app.navigation

import actions.CancelAction
import actions.DismissAction
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message.Prompt
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.Account.UnsupportedAccount
import com.calviren.lib.linktdomain.model.Account.UnsupportedStatus
import resources.ResourceProvider
import app.resources2.StringIds
import support.SupportStrings

class PromptFactory(private val resourcesService: ResourceProvider) {
    /**
     * Read only when the customer-support button runs, because it is referenced inside that
     * lambda, and then cached for the factory's lifetime.
     */
    private val supportTextHolder by lazy { resourcesService.getText(StringIds.supportPhoneNumber).toString() }
    /**
     * With several accounts, any one in this set switches the primary button to opening the mobile
     * site.
     */
    private val unsupportedStatuses by lazy { arrayOf(
            UnsupportedStatus.PENDING_CLOSURE,
            UnsupportedStatus.AWAITING_FINAL_PAYMENT,
            UnsupportedStatus.PROCESSING_REFUND
    )}

    /**
     * The message is formatted with accountId at build time. The labelled dismiss button does
     * nothing itself, while the DismissAction entry calls onDismiss, which defaults to a no-op.
     */
    fun contactUsPrompt(accountId: String, onContactUsClicked: () -> Unit, onDismiss: () -> Unit = {}) =
        Prompt.Builder()
            .title(StringResources.contactUsTitle)
            .message(resourcesService.getString(StringResources.contactUsMessage, accountId))
            .actions(
                CallToAction.ActionBlock(Textual.Res(SupportStrings.contactUsLabel), action = { onContactUsClicked() }),
                CallToAction.ActionBlock(Textual.Res(StringResources.dismissLabel), action = { }),
                DismissAction { onDismiss() }
            )
            .build()

    /**
     * Same three buttons as contactUsPrompt, with account-specific title and message.
     */
    fun accountContactUsPrompt(accountId: String, onContactUsClicked: () -> Unit, onDismiss: () -> Unit = {}) =
        Prompt.Builder()
            .title(StringResources.accountContactUsTitle)
            .message(resourcesService.getString(StringResources.accountContactUsMessage, accountId))
            .actions(
                CallToAction.ActionBlock(Textual.Res(SupportStrings.contactUsLabel), action = { onContactUsClicked() }),
                CallToAction.ActionBlock(Textual.Res(StringResources.dismissLabel), action = { }),
                DismissAction { onDismiss() }
            )
            .build()

    fun unsupportedAccountsPrompt(
            accounts: List<UnsupportedAccount>,
            onCallCustomerSupportClicked: (phoneNumber: String) -> Unit,
            onOpenMobileSiteClicked: () -> Unit
    ): Prompt {
        // Defaults are the generic wording with a call-support button, and they stay when no
        // branch below replaces them.
        var title = StringResources.unsupportedTitle
        var message = StringResources.unsupportedMessage
        var action = CallToAction.ActionBlock(Textual.Res(StringResources.callCustomerSupportLabel), action = { onCallCustomerSupportClicked(supportTextHolder) })

        // Exactly one account chooses by its status; zero accounts go to the else branch, whose
        // loop does nothing, so the defaults are kept.
        if (accounts.size == 1) {
            when (accounts.first().unsupportedStatus) {
                UnsupportedStatus.PENDING_CLOSURE -> {
                    message = StringResources.pendingClosureMessage
                    action = CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() })
                }
                UnsupportedStatus.AWAITING_FINAL_PAYMENT -> {
                    title = StringResources.unsupportedTitle
                    message = StringResources.awaitingFinalPaymentMessage
                    action = CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() })
                }
                UnsupportedStatus.LEGACY_PENDING_ACTIVATION -> {
                    title = StringResources.unsupportedTitle
                    message = StringResources.legacyPendingMessage
                    action = CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() })
                }
                // These two statuses change the title and message but keep the call-support
                // button.
                UnsupportedStatus.CANCELLED, UnsupportedStatus.CLOSED -> {
                    title = StringResources.cancelledTitle
                    message = StringResources.cancelledMessage
                }
                UnsupportedStatus.PROCESSING_REFUND ->  {
                    title = StringResources.unsupportedTitle
                    message = StringResources.processingRefundMessage
                    action = CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() })
                }
                // These statuses keep all the defaults.
                UnsupportedStatus.DORMANT, UnsupportedStatus.UNKNOWN -> {
                }
            }
        } else {
            // Example: for [DORMANT, PROCESSING_REFUND] the second account matches, so the button
            // becomes the mobile-site one and the loop stops, while title and message stay
            // generic.
            for (account in accounts.toList()) {
                if (account.unsupportedStatus in unsupportedStatuses) {
                    action = CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() })
                    break
                }
            }
        }
        // The primary button chosen above always comes first, followed by a close button with an
        // empty action.
        return Prompt.Builder()
                .title(title)
                .message(message)
                .actions(
                        action,
                        CallToAction.ActionBlock(Textual.Res(StringResources.closeLabel), action = { })
                )
                .build()
    }

    /**
     * The CancelAction entry calls onCancel, separately from the two labelled choices.
     */
    fun resetOrLaterPrompt(onResetClicked: () -> Unit, onLaterClicked: () -> Unit, onCancel: () -> Unit): Prompt =
            Prompt.Builder()
                    .title(StringResources.resetTitle)
                    .message(StringResources.resetMessage)
                    .actions(
                            CallToAction.ActionBlock(Textual.Res(StringResources.resetLabel), action = { onResetClicked() }),
                            CallToAction.ActionBlock(Textual.Res(StringIds.laterLabel), action = { onLaterClicked() }),
                            CancelAction { onCancel() }
                    )
                    .build()

    /**
     * Reuses the reset title and shows a single OK button, taken from the platform string, that
     * runs nothing.
     */
    fun errorPrompt(): Prompt =
            Prompt.Builder()
                    .title(StringResources.resetTitle)
                    .message(StringResources.errorMessage)
                    .actions(
                            CallToAction.ActionBlock(Textual.Res(android.R.string.ok), action = { })
                    )
                    .build()

    /**
     * Only the open button calls back; close has an empty action.
     */
    fun mobileSitePrompt(onOpenMobileSiteClicked: () -> Unit): Prompt =
            Prompt.Builder()
                    .title(StringResources.mobileSiteTitle)
                    .message(StringResources.mobileSiteMessage)
                    .actions(
                            CallToAction.ActionBlock(Textual.Res(StringResources.openMobileSiteLabel), action = { onOpenMobileSiteClicked() }),
                            CallToAction.ActionBlock(Textual.Res(StringResources.closeLabel), action = { })
                    )
                    .build()

}
