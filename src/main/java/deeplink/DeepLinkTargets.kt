package deeplink

import android.net.Uri

/**
 * A link found in web content, e.g. a reward page's "go to wallet" button, taken as the app
 * deep link it names.
 */
object DeepLinkTargets {
    fun fromUrl(url: String): Uri = Uri.parse(url)
}
