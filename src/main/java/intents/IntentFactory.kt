package intents

import android.content.Intent
import android.net.Uri

/** Intents that open a URL outside the app. */
class IntentFactory {
    companion object {
        /** A VIEW intent for the url, for the browser or the app that handles it. */
        fun buildWebIntentForUrl(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        /** Same intent as buildWebIntentForUrl. */
        fun createUrlIntent(url: String): Intent = buildWebIntentForUrl(url)
    }
}
