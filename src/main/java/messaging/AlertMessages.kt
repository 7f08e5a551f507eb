@file:JvmName("AlertMessages")

package messaging

import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.tuui.model.Message as UiMessage

/** The alert as a domain prompt with the same title and message; a missing title stays empty. */
fun UiMessage.Alert.toMessage(): Message = Message.Prompt(Textual.Text(title ?: ""), Textual.Text(message))
