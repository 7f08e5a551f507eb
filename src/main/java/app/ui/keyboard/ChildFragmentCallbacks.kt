package app.ui.keyboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Forwards the start and stop of the child fragments of a fragment manager to two callbacks,
 * between register and unregister. Only the manager's own fragments are observed, not fragments
 * nested inside them.
 */
class ChildFragmentCallbacks(
    private val onStart: (Fragment) -> Unit = {},
    private val onStop: (Fragment) -> Unit = {},
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        onStart(f)
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        onStop(f)
    }

    fun register(fragmentManager: FragmentManager) {
        fragmentManager.registerFragmentLifecycleCallbacks(this, false)
    }

    fun unregister(fragmentManager: FragmentManager) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }
}
