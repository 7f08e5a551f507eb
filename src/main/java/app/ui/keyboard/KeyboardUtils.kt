/*
 * Extension helpers to show and hide the soft keyboard and to detect whether it is visible.
 * showKeyboard requests focus on the view, and if its window lacks focus it waits for a one-shot
 * window-focus listener before asking the input method service to show input in a posted task.
 * Visibility is judged by how much taller the root view is than the content view, against a 200dp
 * threshold. The listener helper repeats that check on every global layout and calls the up or
 * down callback each time.
 */
package app.ui.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import util.DensityUtils

/**
 * Show soft keyboard
 */

fun View.showKeyboard() {
    this.requestFocus()
    if (this.hasWindowFocus()) {
        // The window already has focus
        this.showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        this.viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        this@showKeyboard.showTheKeyboardNow()
                        // The listener removes itself once focus arrives, so it acts only once;
                        // while focus is false it stays registered.
                        this@showKeyboard.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}

private fun View.showTheKeyboardNow() {
    // Nothing is shown if the view lost focus or requestFocus did not take, and post defers the
    // request to the view's message queue.
    if (this.isFocused) {
        this.post {
            val imm =
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Hide soft keyboard
 */

fun Activity.hideKeyboard() {
    val view: View? = this.currentFocus

    if (view != null) {
        val imm: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Fragment.hideKeyboard() {
    this.activity?.let { it.hideKeyboard() }
}

/**
 * Keyboard visibility
 */

fun Activity.isKeyboardVisible(contentView: View): Boolean {
    val thresholdPx = DensityUtils.dpToPx(this, 200f)
    // Example: if 200dp is 400px, a root of 2000px minus content of 1500px leaves 500px, so the
    // keyboard counts as visible.
    return contentView.rootView.height - contentView.height > thresholdPx
}

fun Activity.addKeyboardVisibilityListener(
    onKeyboardUp: () -> Unit,
    onKeyboardDown: () -> Unit,
): ViewTreeObserver.OnGlobalLayoutListener {
    val activity = this
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        dispatchKeyboardVisibility(activity, onKeyboardUp, onKeyboardDown)
    }

    (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!.viewTreeObserver
        .addOnGlobalLayoutListener(listener)

    // Reports the current state at once instead of waiting for the next layout; the returned
    // listener is the only handle for removing it from that observer.
    dispatchKeyboardVisibility(activity, onKeyboardUp, onKeyboardDown)

    return listener
}

private fun dispatchKeyboardVisibility(
    activity: Activity,
    onKeyboardUp: () -> Unit,
    onKeyboardDown: () -> Unit,
) {
    val contentView = (activity.findViewById<View>(
        android.R.id.content
    ) as? ViewGroup)?.getChildAt(0)!!
    if (activity.isKeyboardVisible(contentView)) {
        onKeyboardUp()
    } else {
        onKeyboardDown()
    }
}
