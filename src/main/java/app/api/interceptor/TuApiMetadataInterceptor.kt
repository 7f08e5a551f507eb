/*
 * Stamps every request with the app version from DeviceInfo and an installation ID from the push
 * credential source before passing it down the chain.
 */
package app.api.interceptor

import app.common2.DeviceInfo
import firebase.credentials.PushCredentialSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TuApiMetadataInterceptor(private val firebaseHelper: PushCredentialSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain
        .proceed(
            chain.request().newBuilder()
                .addHeader(name = HEADER_CLIENT_VERSION, value = DeviceInfo.getAppVersion())
                .addHeader(
                    name = HEADER_CLIENT_INSTALLATION_ID,
                    value = runBlocking { firebaseHelper.getAppId() }
                )
                .build()
        )

    private companion object {
        private const val HEADER_CLIENT_VERSION = "client-version"
        private const val HEADER_CLIENT_INSTALLATION_ID = "client-installation-id"
    }
}
