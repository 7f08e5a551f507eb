package dialog

import app.resources2.StringIds
import com.calviren.lib.tuui.model.Message

/**
 * The no-network message in the UI message model (com.calviren.lib.tuui), for screens that show it
 * through MessageDisplay.showGenericMessage.
 */
object UiDialogHelper {

    @JvmStatic
    fun noNetworkMessage(): Message = Message.TransientRes(StringIds.noConnectionMessage)
}
