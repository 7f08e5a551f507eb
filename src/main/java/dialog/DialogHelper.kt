package dialog

import app.resources2.StringIds
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.citylink.R
import com.calviren.lib.linktdomain.model.Account
import resources.ResourceProvider

/**
 * The standard error messages: no network (a transient message), timeout and generic error
 * (prompts). The prompt forms take an optional retry block, offered as a Retry action.
 */
object DialogHelper {

    private fun prompt(titleResId: Int, messageResId: Int, retry: (() -> Unit)?): Message.Prompt {
        val builder = Message.Prompt.Builder()
            .title(titleResId)
            .message(messageResId)
        if (retry != null) {
            builder.actions(CallToAction.ActionBlock(Textual.Res(StringIds.retryAction), action = { retry() }))
        }
        return builder.build()
    }

    @JvmStatic
    fun noNetworkMessage(): Message = Message.Transient(Textual.Res(StringIds.noConnectionMessage))

    @JvmStatic
    fun noNetwork(): Message = noNetworkMessage()

    @JvmStatic
    fun noNetworkError(): Message = noNetworkMessage()

    @JvmStatic
    fun timeoutMessage(): Message = prompt(StringIds.timeoutErrorTitle, StringIds.timeoutErrorMessage, null)

    @JvmStatic
    fun timeOutMessage(): Message = timeoutMessage()

    @JvmStatic
    fun timeoutError(): Message = timeoutMessage()

    @JvmStatic
    fun genericErrorMessage(): Message = prompt(StringIds.genericErrorTitle, StringIds.genericErrorMessage, null)

    @JvmStatic
    fun genericError(): Message = genericErrorMessage()

    @JvmStatic
    fun creditCardPaymentErrorMessage(): Message =
        prompt(StringIds.creditCardPaymentErrorTitle, StringIds.creditCardPaymentErrorMessage, null)

    @JvmStatic
    fun paymentMethodClearedMessage(): Message = Message.Transient(Textual.Res(StringIds.paymentMethodClearedMessage))

    /** Told when entered card details were cleared after the app sat in the background. */
    @JvmStatic
    fun clearMessage(): Message = paymentMethodClearedMessage()

    @JvmStatic
    fun defaultMessage(): Message = genericErrorMessage()

    @JvmStatic
    fun unknownError(): Message = genericErrorMessage()

    @JvmStatic
    @JvmOverloads
    fun noNetworkPrompt(retry: (() -> Unit)? = null): Message.Prompt =
        prompt(StringIds.noConnectionTitle, StringIds.noConnectionMessage, retry)

    @JvmStatic
    @JvmOverloads
    fun timeOutPrompt(retry: (() -> Unit)? = null): Message.Prompt =
        prompt(StringIds.timeoutErrorTitle, StringIds.timeoutErrorMessage, retry)

    @JvmStatic
    @JvmOverloads
    fun genericErrorPrompt(retry: (() -> Unit)? = null): Message.Prompt =
        prompt(StringIds.genericErrorTitle, StringIds.genericErrorMessage, retry)

    @JvmStatic
    @JvmOverloads
    fun defaultPrompt(retry: (() -> Unit)? = null): Message.Prompt = genericErrorPrompt(retry)

    /** The generic error prompt with a single Dismiss action that runs onDismiss. */
    @JvmStatic
    fun createErrorPrompt(onDismiss: () -> Unit): Message.Prompt =
        Message.Prompt.Builder()
            .title(StringIds.genericErrorTitle)
            .message(StringIds.genericErrorMessage)
            .actions(CallToAction.ActionBlock(Textual.Res(StringIds.dismiss), action = { onDismiss() }))
            .build()

    /**
     * Told when the signed-in user lacks a permission on the account: the title names what was
     * refused, the message names the account, and the one action runs the given block.
     */
    @JvmStatic
    fun createPrompt(resources: ResourceProvider, account: Account, titleResId: Int, action: () -> Unit): Message.Prompt =
        Message.Prompt.Builder()
            .title(titleResId)
            .message(resources.getString(R.string.permission_denied_message, account.accountId))
            .actions(CallToAction.ActionBlock(Textual.Res(R.string.permission_denied_action), action = { action() }))
            .build()
}
