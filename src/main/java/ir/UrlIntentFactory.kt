package ir

import android.content.Intent
import android.net.Uri

object UrlIntentFactory {
    /** An intent that opens [url] in the app the system picks for it (a browser for web links). */
    fun createUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
