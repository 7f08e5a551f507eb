package dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A dialog built around one content view. Subclasses set the view, call super.createDialog() to
 * build and show the dialog, then wire the view's controls to it.
 */
open class BaseDialog(protected val context: Context) {

    private var view: View? = null

    fun setView(view: View) {
        this.view = view
    }

    /**
     * Builds the dialog around the view set so far and shows it.
     */
    open fun createDialog(): AlertDialog =
        AlertDialog.Builder(context)
            .setView(view)
            .create()
            .also { it.show() }
}
