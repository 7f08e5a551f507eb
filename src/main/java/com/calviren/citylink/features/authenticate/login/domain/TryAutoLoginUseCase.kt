/*
 * Tries a silent sign-in from an existing session by using an access-token refresh as the sign-in
 * step. It skips the attempt when the token is expired, the user is already logged in or no
 * session is active. A completed sign-in is logged and reported as `Success`. Any other failure is
 * logged and rethrown wrapped in `AutoLoginFailedException`, while coroutine cancellation passes
 * through untouched.
 */
package com.calviren.citylink.features.authenticate.login.domain

import account.SignInInteractor
import account.analytics.LoginAnalyticsTracker
import account.analytics.LoginType
import app.auth.usecase.RefreshAccessTokenUseCase
import com.calviren.lib.core.domain.exception.DomainException
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException
import gateway.AuthGateway
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlin.coroutines.cancellation.CancellationException

class TryAutoLoginUseCase(
    private val authAnalytics: LoginAnalyticsTracker,
    private val authRepository: AuthGateway,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val signIn: SignInInteractor,
) {
    sealed class AutoLoginResult {
        object Skipped : AutoLoginResult()
        object Success : AutoLoginResult()
    }

    class AutoLoginFailedException(
        cause: Throwable,
    ) : DomainException(cause)

    /**
     * Returns only `Skipped` or `Success`; failures always surface as exceptions.
     */
    suspend fun execute(): AutoLoginResult {
        /**
         * Branches are checked in order, so an expired token skips the attempt even when the
         * session is active.
         */
        return when {
            authRepository.isTokenExpired() ->
                AutoLoginResult.Skipped

            authRepository.isLoggedIn() ->
                AutoLoginResult.Skipped

            !authRepository.isSessionActive() ->
                AutoLoginResult.Skipped

            else -> {
                try {
                    signIn.signIn2(
                        rxCompletable {
                            refreshAccessTokenUseCase
                                .refreshAccessToken()
                        },
                        false,
                        false,
                    ).await()

                    authAnalytics.logLoginSuccess(LoginType.AUTO_LOGIN, null)
                    AutoLoginResult.Success
                } catch (t: Throwable) {
                    // Rethrown as-is so cancellation is neither logged as a login failure nor
                    // wrapped.
                    if (t is CancellationException) throw t
                    if(t is AccountStatusNotSupportedException) {
                        // Only this exception type triggers a token refresh before the failure is
                        // logged and rethrown.
                        authRepository.refreshTokens()
                    }
                    authAnalytics.logLoginFailure(LoginType.AUTO_LOGIN, t, null)
                    // Keeps the original throwable as the cause.
                    throw AutoLoginFailedException(t)
                }
            }
        }
    }
}
