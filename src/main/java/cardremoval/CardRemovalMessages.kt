package cardremoval

import app.cards.CardMessageFactory
import com.calviren.lib.core.domain.model.Message

/**
 * Messages around removing a saved card: the confirmation prompt and the generic failure note.
 */
object CardRemovalMessages {

    /**
     * Confirming runs the callback; cancelling leaves the card in place.
     */
    fun createRemoveCardConfirmation(onRemoveCardConfirmed: () -> Unit): Message.Prompt =
        CardMessageFactory.createRemoveCardPrompt(onRemoveCardConfirmed)

    /**
     * Shown for any removal failure other than a lost connection or a timeout.
     */
    fun createRemoveCardErrorMessage(): Message.Transient = CardMessageFactory.createTransientMessage()
}
