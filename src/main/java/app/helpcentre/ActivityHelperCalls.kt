package app.helpcentre

import android.app.Activity
import android.net.Uri

/**
 * Kotlin entry for ActivityHelpers.showImage: opens the uri in a custom tab.
 */
fun Activity.showImage(uri: Uri) = ActivityHelpers.showImage(this, uri)
