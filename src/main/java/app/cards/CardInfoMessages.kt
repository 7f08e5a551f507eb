package app.cards

import com.calviren.citylink.R
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.Message

/**
 * Explains the surcharge added when paying by card.
 */
fun CardMessageFactory.createInfoMessage(): Message.Prompt {
    return Message.Prompt.Builder()
        .title(StringResourceIds.surchargeTitle)
        .message(R.string.card_surcharge_helper)
        .build()
}
