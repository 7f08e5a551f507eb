/*
 * Builds a two-action prompt with title and message from string resources: one action runs the
 * caller's callback, and the other is a dismiss action whose block does nothing.
 */
package app.vehicles.domain

import app.helpcentre.StringRes
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual

internal object ContactUsPromptFactory {

    fun buildContactUsPrompt(onContactUsClicked : () -> Unit): Message.Prompt {
        return Message.Prompt.Builder()
            .title(StringResourceIds.contactUsPromptTitle)
            .message(StringResourceIds.contactUsPromptMessage)
            .actions(
                CallToAction.ActionBlock(Textual.Res(StringRes.contactUsAction)) {
                    // The callback is captured by the action block and runs only when that action
                    // is triggered, not when the prompt is built.
                    onContactUsClicked()
                },
                CallToAction.ActionBlock(Textual.Res(StringResourceIds.dismissAction)) {
                    // No action
                }
            ).build()
    }

}
