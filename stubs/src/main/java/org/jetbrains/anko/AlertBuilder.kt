// Stand-in for Anko's AlertBuilder (org.jetbrains.anko.AlertBuilder, anko-commons), not served by any registry.
package org.jetbrains.anko

import android.content.DialogInterface

interface AlertBuilder<out D : DialogInterface> {
    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun show(): D
}
