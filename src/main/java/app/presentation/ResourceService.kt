/*
 * Turns string resources into display text in HTML, formatted, plural, coloured and state-adjusted
 * forms. State adjustment goes through the nested TextFormatter object. Its flag is refreshed from
 * the config gateway each time an InstanceHolder event arrives on the event bus. Until a refresh
 * succeeds the flag stays false, so NSW text is reworded. Because the flag lives in a singleton,
 * every ResourceService instance reads and writes the same value.
 */
package app.presentation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.auth.state.InstanceHolder
import app.events.EventBus
import app.graphics.withAlpha
import app.logging.Logger
import resources.ResourceProvider
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class ResourceService(
    context: Context,
    private val appConfigRepository: ConfigGateway
) : ResourceProvider {

    private val job = Job()
    /**
     * Main.immediate runs a launched refresh at once when the caller is already on the main
     * thread, and the flag is written on the main dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + job)

    init {
        EventBus.INSTANCE.events
            .ofType(InstanceHolder::class.java)
            .subscribe { updateNswGalileoStatus() }
    }

    private val resources = context.resources

    override fun getHtmlString(
        resId: Int,
        vararg formatArgs: Any
    ): CharSequence {
        // Compact mode separates block-level elements with single newlines instead of blank lines.
        val htmlFlag = HtmlCompat.FROM_HTML_MODE_COMPACT
        return HtmlCompat.fromHtml(
            resources.getString(resId, *formatArgs),
            htmlFlag
        )
    }

    override fun getStateText(state: State, resId: Int, vararg formatArgs: Any): CharSequence {

        // With no arguments getText is used, so a string that needs no formatting never goes
        // through String.format.
        val text = if (formatArgs.isEmpty()) {
            getText(resId)
        } else {
            getFormattedString(resId, *formatArgs)
        }

        // Only State.NSW text can change here; every other state gets the string back as is.
        val newText = TextFormatter.formatForState(text.toString(), state)

        return newText
    }

    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        // Locale.US fixes number formatting regardless of device locale, e.g. %.2f with 1.5 gives
        // "1.50", never "1,50".
        return String.format(Locale.US, resources.getString(resId), *formatArgs)
    }

    override fun getQuantityFormattedString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        // The quantity only selects the plural form; it is formatted into the text only if it is
        // also passed in formatArgs.
        return resources.getQuantityString(resId, quantity, *formatArgs)
    }

    override fun getColoredText(
        resId: Int,
        colorId: Int,
        alpha: Int
    ): CharSequence {
        val ssb = SpannableStringBuilder()
        val startIndex: Int
        val fgSpan = ForegroundColorSpan(
            withAlpha(ResourcesCompat.getColor(resources, colorId, null), alpha)
        )
        // The builder is still empty, so the span starts at 0 and covers the whole resource text.
        startIndex = ssb.length
        ssb.append(resources.getText(resId))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start would take the colour and text
        // appended at the end would not; the result is copied into an immutable SpannedString.
        ssb.setSpan(fgSpan, startIndex, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(ssb)
    }

    override fun getText(resId: Int): CharSequence {
        return resources.getText(resId)
    }

    private fun updateNswGalileoStatus() {
        scope.launch {
            try {
                // On failure the flag keeps its previous value, so a first failure leaves the NSW
                // rewording in effect.
                TextFormatter.setGalileoEnabled(appConfigRepository.isTenantEnabled(Tenant.LINKT_NSW))
            } catch (e: Throwable) {
                Logger.error("Failed to update config to see if NSW is on Galileo")
            }
        }
    }

    object TextFormatter {
        private var galileoEnabled = false

        // Replaces findWord in original, keeping the case style of the matched word.
        private fun replaceWord(original: String, findWord: String, replaceWord: String): String {
            if (original.isEmpty()) return replaceWord

            // The only caller checks contains first, so index is never -1 here.
            val index: Int = original.indexOf(findWord, ignoreCase = true)
            val test = original.substring(index, index + findWord.length)
            // Case follows the first match: "INVOICE" becomes "NOTICE", "Invoice:" becomes
            // "Notice:", and otherwise the lowercase replacement is used as given.
            val dontContainChars = test.all { it.isUpperCase() }
            val newWord = when {
                dontContainChars -> replaceWord.uppercase(Locale.getDefault())
                original[index].isUpperCase() -> replaceWord.lowercase(Locale.getDefault()).capitalize()
                else -> replaceWord
            }
            // Every case-insensitive occurrence in the token gets the same newWord, whose case was
            // chosen from the first match only.
            return original.replace(findWord, newWord, true)
        }

        fun setGalileoEnabled(value: Boolean) {
            galileoEnabled = value
        }

        // NSW without Galileo uses "notice" wording instead of "invoice".
        fun formatForState(originalString: String, state: State): CharSequence {
            return if (state == State.NSW && !galileoEnabled) {
                // Splitting on single spaces and rejoining with one space keeps the original
                // spacing while each token is reworded on its own.
                originalString.split(" ")
                    .map(InvoiceTermReplacer)
                    .joinToString(" ")
            } else {
                originalString
            }
        }

        private object InvoiceTermReplacer : (String) -> String {
            override fun invoke(it: String) = when {
                // The plural is tested first so its casing is judged over the whole word:
                // "INVOICEs" becomes "Notices", not "NOTICEs".
                it.contains("invoices", ignoreCase = true) -> replaceWord(it, "invoices", "notices")
                it.contains("invoice", ignoreCase = true) -> replaceWord(it, "invoice", "notice")
                else -> it
            }
        }
    }
}
