package prompts

import com.calviren.citylink.R
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual

/**
 * The prompt shown before an OQFREE tag is replaced: such a tag is not ordered anew but goes
 * through the faulty-tag flow, which the confirm action starts. Cancel does nothing.
 */
object PromptMessageFactory {
    fun create(onConfirm: () -> Unit): Message.Prompt =
        Message.Prompt.Builder()
            .title(R.string.replace_oqfree_tag_title)
            .message(R.string.replace_oqfree_tag_message)
            .actions(
                CallToAction.ActionBlock(Textual.Res(StringResources.preReportFaultyCta), action = { onConfirm() }),
                CallToAction.ActionBlock(Textual.Res(StringResources.promptCancelLabel), action = { })
            )
            .build()
}
