package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection callback for card fields: refuses to start the selection action mode, so no
 * cut/copy/paste menu is offered on the card details.
 */
class SelectionActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
