package app.auth

import app.auth.usecase.RefreshAccessTokenUseCase
import app.logging.Logger
import app.util.bearerAuthorization
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.Collections
import java.util.WeakHashMap

class TokenAuthenticator(
  private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
) : Authenticator {

  /**
   * Holds the retried requests built below, matched against the request of a later 401, so each
   * original request gets one refresh attempt.
   */
  private val retriedRequests: MutableSet<Request> = Collections.newSetFromMap(WeakHashMap<Request, Boolean>())

  @Synchronized
  override fun authenticate(route: Route?, response: Response): Request? {
    // After each request fail with 401 we try one reauthentication. OkHttp retry only if authenticate() returns an authenticated request
    // to avoid loop we add requests that we try one authentication to the `retriedRequests`.
    // If response request already in `retriedRequests`, we assume that authentication failed
    // and give up after the first attempt has been made

    // Remove request from this set
    if (retriedRequests.contains(response.request)) {
      retriedRequests.remove(response.request)
      return null
    }

    return try {
      // authenticate() is synchronous on OkHttp's calling thread, so the suspending refresh is run
      // blocking here.
      val newToken = runBlocking { refreshAccessTokenUseCase.refreshAccessToken() }
      return response.request.newBuilder()
          .header("Authorization", newToken.bearerAuthorization)
          .build()
          .also { retriedRequests.add(it) }
    } catch (ex: Throwable) {
      // Any refresh failure returns null, so OkHttp stops retrying and delivers the 401 response.
      Logger.e(ex, "Exception trying to reauthenticate with API")
      return null
    }
  }

}
