package app.ui.keyboard

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's email app with a new message filled in.
 */
object EmailLauncher {

    @JvmStatic
    fun launch(activity: Activity, to: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        activity.startActivity(intent)
    }
}
