package browser

import android.content.Intent
import android.net.Uri

/** Builds intents that open a web address in the user's browser, outside the app. */
object BrowserIntentFactory {
    fun create(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
