/*
 * Adds a bearer token to every outgoing OkHttp request, using the stored access token or, when
 * none is stored, the token returned by the refresh use case. Each request is first rebuilt with a
 * "Connection: close" header, then its Authorization header is replaced before the chain proceeds.
 */
package app.api.interceptor

import app.auth.usecase.RefreshAccessTokenUseCase
import app.util.bearerAuthorization
import gateway.AuthGateway
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticatedRequestInterceptor(
    private val authRepository: AuthGateway,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request().newBuilder()
            .addHeader("Connection", "close")
            .build()

        // Use the stored access token, refreshing it when none is available
        val token = synchronized(this) {
            runBlocking {
                authRepository.fetchAuthTokens()?.access_token ?: refreshAccessTokenUseCase.refreshAccessToken()
            }
        }

        val authenticatedRequest = originalRequest.withAuthorizationHeader(token)
        return chain.proceed(authenticatedRequest)
    }

    private fun Request.withAuthorizationHeader(token: String): Request {
        // Removing first leaves exactly one Authorization header, even when the caller already set
        // one.
        return newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", token.bearerAuthorization)
            .build()
    }
}
