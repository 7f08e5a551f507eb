package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Shows an already built dialog through the fragment manager, tied to the host's lifecycle. The
 * cancel listener, when given, runs when the dialog is cancelled. A fragment rebuilt on recreation
 * (rotation, process death) has no dialog and removes itself rather than show a blank one.
 */
class AlertDialogFragment : DialogFragment() {

    private var wrappedDialog: Dialog? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (wrappedDialog == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        wrappedDialog ?: super.onCreateDialog(savedInstanceState)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(dialog: Dialog): AlertDialogFragment =
            AlertDialogFragment().apply { wrappedDialog = dialog }

        @JvmStatic
        fun newInstanceWithCancelListener(dialog: Dialog, onCancel: () -> Unit): AlertDialogFragment =
            AlertDialogFragment().apply {
                wrappedDialog = dialog
                cancelListener = onCancel
            }
    }
}
