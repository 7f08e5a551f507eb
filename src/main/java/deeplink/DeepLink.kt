/*
 * Pairs a destination with optional campaign, medium and source tags, and both are Parcelable so
 * they can go into a Bundle or Intent.
 */
package deeplink;

import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

@Parcelize
data class DeepLink(
    val destination: Destination,
    val contextData: DeepLinkContext? = null
) : Parcelable {

    @Parcelize
    class DeepLinkContext(
        val campaign: String?,
        val medium: String?,
        val source: String?
    ) : Parcelable
}
