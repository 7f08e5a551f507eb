/*
 * Adds app, OS, installation-id and optional tenant headers to each request passing through
 * OkHttp, then hands the rebuilt request on down the chain. Metadata comes from the provider on
 * every intercept, and the installation id is awaited synchronously on the calling thread.
 */
package com.calviren.lib.bff.interceptor

import android.os.Build
import firebase.credentials.PushCredentialSource
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class BffMetadataInterceptor(
    private val metaDataProvider: Provider<BffMetaData>,
    private val firebaseHelper: PushCredentialSource
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val metaData = metaDataProvider.get()

        val request = chain.request().newBuilder()
            .addHeader("bff-app-name", metaData.appName)
            .addHeader("bff-app-version", metaData.appVersion)
            .addHeader("bff-os", "Android")
            .addHeader("bff-os-version", Build.VERSION.RELEASE)
            // Blocks the OkHttp thread until the installation id has been fetched
            .addHeader("client-installation-id", runBlocking { firebaseHelper.getAppId() })
            .apply {
                // The lookup runs on each request; when it returns null, the tenant header is left
                // off entirely rather than sent empty.
                metaData.tenantId()?.let {
                    addHeader("tenant", it)
                }
            }
            .build()

        return chain.proceed(request)
    }
}
