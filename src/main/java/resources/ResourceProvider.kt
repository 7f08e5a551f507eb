/*
 * Declares six abstract text look-ups and builds every other method on them as a default. An
 * implementation therefore needs to supply only getText, getHtmlString, getStateText,
 * getFormattedString, getQuantityFormattedString and getColoredText. Many defaults are aliases
 * that make the same call under a different name or return type.
 */
package resources

import com.calviren.lib.core.domain.model.State

/**
 * Text from the app's resources, as screens and mappers ask for it: plain, formatted, plural,
 * coloured, HTML, or worded for a state.
 */
interface ResourceProvider {

    fun getText(resId: Int): CharSequence

    fun getHtmlString(resId: Int, vararg formatArgs: Any): CharSequence

    fun getStateText(state: State, resId: Int, vararg formatArgs: Any): CharSequence

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String

    fun getQuantityFormattedString(resId: Int, quantity: Int, vararg formatArgs: Any): String

    fun getColoredText(resId: Int, colorId: Int, alpha: Int): CharSequence

    /**
     * With no arguments the text is read without formatting; with arguments it is formatted. For
     * example, getString(id) gives getText(id).toString(), while getString(id, 3) goes to
     * getFormattedString.
     */
    fun getString(resId: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) getText(resId).toString() else getFormattedString(resId, *formatArgs)

    fun getText(state: State, resId: Int): CharSequence = getStateText(state, resId)

    fun formatString(resId: Int, vararg formatArgs: Any): String = getFormattedString(resId, *formatArgs)

    /**
     * This and getFormattedText return CharSequence but hold the String from getFormattedString,
     * so they carry no styling spans.
     */
    fun formatText(resId: Int, vararg formatArgs: Any): CharSequence = getFormattedString(resId, *formatArgs)

    fun getFormattedText(resId: Int, vararg formatArgs: Any): CharSequence = getFormattedString(resId, *formatArgs)

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        getQuantityFormattedString(resId, quantity, *formatArgs)

    fun getStateString(state: State, resId: Int, vararg formatArgs: Any): String =
        getStateText(state, resId, *formatArgs).toString()

    fun getFormattedStateText(state: State, resId: Int, vararg formatArgs: Any): CharSequence =
        getStateText(state, resId, *formatArgs)

    fun resolve(state: State, resId: Int): CharSequence = getStateText(state, resId)

    /**
     * A null formatArgs counts as no arguments: spreading the empty array calls getStateText with
     * none.
     */
    fun getTenantString(state: State, resId: Int, formatArgs: Array<out Any>? = null): String =
        getStateText(state, resId, *(formatArgs ?: emptyArray())).toString()

    fun getStringForState(state: State, resId: Int, formatArgs: Array<out Any>? = null): CharSequence =
        getStateText(state, resId, *(formatArgs ?: emptyArray()))
}
