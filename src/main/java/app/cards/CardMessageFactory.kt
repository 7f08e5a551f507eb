/*
 * Builds the card messages. One is a removal prompt whose confirm action runs the caller's
 * callback and whose cancel action does nothing. The other is a transient message with a fixed
 * title.
 */
package app.cards

import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import app.resources2.StringIds

object CardMessageFactory {

    fun createRemoveCardPrompt(onRemoveCardConfirmed: () -> Unit): Message.Prompt {
        return Message.Prompt.Builder()
            .title(StringResourceIds.removeCardTitle)
            .message(StringResourceIds.removeCardMessage)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(StringResourceIds.removeCardConfirm),
                    action = { onRemoveCardConfirmed() }
                ),
                CallToAction.ActionBlock(
                    title = Textual.Res(StringIds.cancel),
                    action = {}
                )
            )
            .id(CARD_REMOVE_PROMPT_ID)
            .build()
    }

    /**
     * Each call returns a new instance that has only a title.
     */
    fun createTransientMessage(): Message.Transient {
        return Message.Transient(
            title = Textual.Res(StringResourceIds.cardTransientMessage)
        )
    }

    /**
     * Fixed id that every removal prompt from this factory carries.
     */
    private const val CARD_REMOVE_PROMPT_ID = 0x6
}
