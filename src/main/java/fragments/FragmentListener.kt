/*
 * Forwards fragment attach and detach events to two callbacks while registered on a manager. Call
 * unregister with the same manager passed to register to stop the calls.
 */
package fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Calls onAttached when a fragment of the registered manager attaches and onDetached when it
 * detaches.
 */
class FragmentListener(
    private val onAttached: (Fragment) -> Unit,
    private val onDetached: (Fragment) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    fun register(fragmentManager: FragmentManager) {
        // Passing false limits the calls to this manager's own fragments, not those of child
        // managers.
        fragmentManager.registerFragmentLifecycleCallbacks(this, false)
    }

    fun unregister(fragmentManager: FragmentManager) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        onAttached(f)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        onDetached(f)
    }
}
