package app.ui.keyboard

/**
 * A screen part (usually a fragment) that may consume the back press before its activity does.
 */
interface BackPressHandler {

    /** True when the back press was handled here and the activity should not act on it. */
    fun onBackPressed(): Boolean

    fun handleBackPressed(): Boolean = onBackPressed()
}
