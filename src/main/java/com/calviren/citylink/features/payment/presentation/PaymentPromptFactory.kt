/*
 * Maps a payment failure's mnemonic to a prompt the user sees. createPrompt runs a when-expression
 * over the exception's mnemonic, picks a title and message from StringResources, and builds a
 * Message.Prompt. Most branches attach only the optional cancel action. The NO_GTV_ACCOUNT branch
 * alone can also carry the caller's action plus a dismiss button. Mnemonics not listed fall back
 * to the generic error text.
 */
package com.calviren.citylink.features.payment.presentation

import actions.CancelAction
import com.calviren.citylink.StringResources
import com.calviren.lib.bff.payment.exception.PaymentException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import app.resources2.StringIds

object PaymentPromptFactory {

    /**
     * Both actions default to null; without a cancelAction, every branch except NO_GTV_ACCOUNT
     * builds a prompt with no actions set.
     */
    fun createPrompt(
        exception: PaymentException,
        action: CallToAction? = null,
        cancelAction: CancelAction? = null
    ): Message.Prompt = when (exception.mnemonic) {
        // Retryable failures and do-not-contact declines get the same generic text as the else
        // fallback.
        PaymentException.Mnemonic.UNKNOWN_IMMEDIATE_RETRYABLE,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED_DO_NOT_CONTACT ->
            Message.Prompt.Builder()
                .title(StringResources.genericErrorTitle)
                .message(StringResources.genericErrorMessage)
                .apply {
                    cancelAction?.let { actions(it) }
                }
                .build()

        // Gateway system, authentication and retry-limit failures keep the generic title but show
        // the system error message.
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_SYSTEM_ERROR,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_AUTHENTICATION_FAILED,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_EXCEEDED_RETRY_LIMIT ->
            Message.Prompt.Builder()
                .title(StringResources.genericErrorTitle)
                .message(StringResources.systemErrorMessage)
                .apply {
                    cancelAction?.let { actions(it) }
                }
                .build()

        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_TIMED_OUT ->
            Message.Prompt.Builder()
                .title(StringResources.timedOutTitle)
                .message(StringResources.timedOutMessage)
                .apply { cancelAction?.let { actions(it) } }
                .build()

        // Card-side rejections, including the acquirer system error, all share the declined title
        // and message.
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_NOT_SUPPORTED,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_INSUFFICIENT_FUNDS,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_DECLINED_CSC,
        PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_ACQUIRER_SYSTEM_ERROR ->
            Message.Prompt.Builder()
                .title(StringResources.paymentDeclinedTitle)
                .message(StringResources.paymentDeclinedMessage)
                .apply { cancelAction?.let { actions(it) } }
                .build()

        PaymentException.Mnemonic.NO_GTV_ACCOUNT ->
            Message.Prompt.Builder()
                .title(StringResources.genericErrorTitle)
                .message(StringResources.noGtvAccountMessage)
                .actions(
                    *buildList<CallToAction> {
                        // The caller's action comes first, followed by a dismiss button whose
                        // block is empty; without an action, neither is added.
                        if (action != null) {
                            add(action)
                            add(
                                CallToAction.ActionBlock(
                                    Textual.Res(StringIds.dismiss),
                                    action = {}
                                )
                            )
                        }
                        // Cancel goes last, so if both action and cancelAction are null, actions()
                        // receives an empty array.
                        if (cancelAction != null) {
                            add(cancelAction)
                        }
                    }.toTypedArray()
                )
                .build()

        else ->
            Message.Prompt.Builder()
                .title(StringResources.genericErrorTitle)
                .message(StringResources.genericErrorMessage)
                .apply { cancelAction?.let { actions(it) } }
                .build()
    }

}
