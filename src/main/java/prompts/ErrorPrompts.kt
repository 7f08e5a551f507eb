package prompts

import com.calviren.lib.core.domain.model.Message
import dialog.DialogHelper

/**
 * The standard error messages of the login screen, as DialogHelper builds them.
 */
object ErrorPrompts {
    fun errorPrompt(): Message = DialogHelper.genericErrorPrompt()

    fun networkError(): Message = DialogHelper.noNetworkMessage()

    fun timeoutError(): Message = DialogHelper.timeoutError()
}
