package app.rewards.usecases

import app.auth.usecase.RefreshAccessTokenUseCase
import app.caltenex.ErrorReporter
import app.logging4.LogEvent
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.linktdomain.model.Profile
import firebase.credentials.PushCredentialSource
import gateway.AccountGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/*
 * To load rewards webpages we need to include authentication data in the session storage for web view
 * Note: This requires access to the account token and profile information and will return a Pending
 * state until that information is available.
 */
internal class GetRewardSessionStorageDataForWebViewUseCaseImpl(
    private val rewardTokenUseCase: RefreshAccessTokenUseCase,
    private val profileRepository: AccountGateway,
    private val firebaseHelper: PushCredentialSource,
    private val calteNexUseCase: ErrorReporter
) : SessionLinkUseCase {

    /**
     * Returns a script that writes the token and client data to session storage and then redirects
     * to the rewards page. A missing profile, or a non-legacy profile without personId, gives
     * Pending.
     */
    override suspend fun execute(params: SessionLinkUseCase.SessionLinkParams): SessionLinkUseCase.SessionLinkResult {
        return try {
            withContext(Dispatchers.IO) {
                val profile = profileRepository.getProfile().await()
                // The token is refreshed even when the profile is null. A failure in either call
                // is handled by the catch below.
                val token = rewardTokenUseCase.refreshAccessToken()

                if (profile == null) {
                    SessionLinkUseCase.SessionLinkResult.Unavailable.INSTANCE
                } else {
                    // at this stage if enabled user is either legacy or profile user, if for some reason it's neither
                    // we cannot continue as essential info is missing
                    val clientDataScript = buildClientDataItem(
                        profile.isLegacyUser,
                        profile,
                        params.appVersion,
                        params.osVersion
                    )

                    // The single item we need in this check is profile.personId which we can check cleanly and it's used
                    // in the clientDataScript, so we don't risk even getting to this point of malformed data if it's
                    // missing.

                    if (clientDataScript == null) {
                        SessionLinkUseCase.SessionLinkResult.Unavailable.INSTANCE
                    } else {
                        // Order matters: both session storage items are written before
                        // location.replace runs, so the page loads with them present. The URL is
                        // escaped because it sits inside a single-quoted string.
                        val webResource =
                            "<script type='text/javascript'>${buildRewardsTokenScript(token)}${clientDataScript}window.location.replace('${escapeForJsString(params.webViewUrlWithQueryParams)}');</script>"
                        SessionLinkUseCase.SessionLinkResult.Success(webResource)
                    }
                }
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            logError(ex, params.webViewUrlWithQueryParams, params.rewardID)

            // Only NoNetworkException gives Failed. Any other error gives Pending, the same result
            // as missing data.
            if (ex is NoNetworkException) {
                SessionLinkUseCase.SessionLinkResult.Failed.INSTANCE
            } else {
                SessionLinkUseCase.SessionLinkResult.Unavailable.INSTANCE
            }
        }
    }

    // Escapes a value placed inside a single-quoted JavaScript string within a script tag
    private fun escapeForJsString(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003C")

    /**
     * A null token is written as the text null.
     */
    private fun buildRewardsTokenScript(token: String?): String =
        "sessionStorage.setItem('rewardsToken', '$token');"

    /**
     * The leading comma is there because this field is appended after clientInstallId inside the
     * JSON object. When externalId is null the key is left out entirely.
     */
    private fun buildExternalIdScript(externalId: String?): String =
        if (externalId != null) {
            ",\"externalId\": \"${externalId}\""
        } else {
            ""
        }

    private suspend fun buildClientDataItem(
        legacyUser: Boolean,
        profile: Profile,
        appVersion: String,
        osVersion: String
    ): String? =
        if (legacyUser) {
            buildLegacyClientDataItemText(profile.account.accountId, appVersion, profile.account.externalId)
        } else {
            // A non-legacy profile without personId yields null, which the caller turns into
            // Pending.
            profile.personId?.let { personId ->
                buildClientDataItemText(
                    profile.account.accountId,
                    personId,
                    profile.account.externalId,
                    appVersion,
                    osVersion
                    )
            }
        }

    private suspend fun buildClientDataItemText(
        accountId: String,
        personId: String,
        externalId: String?,
        appVersion: String,
        osVersion: String
    ): String {
        val clientInstallId = firebaseHelper.getAppId()
        val externalIdData = buildExternalIdScript(externalId)

        // The JSON object is stored as a string under the key 'data'. The legacy variant below
        // carries only accountId, appVersion, clientInstallId and externalId.
        return "sessionStorage.setItem('data', '{\"accountId\": \"$accountId\"," +
            "\"personId\": \"$personId\",\"os\": \"Android\",\"appName\": \"Motorway\"," +
            "\"appVersion\": \"$appVersion\",\"osVersion\": \"$osVersion\"," +
            "\"clientInstallId\": \"$clientInstallId\"$externalIdData}');"
    }

    private suspend fun buildLegacyClientDataItemText(
        accountId: String,
        version: String,
        externalId: String?
    ): String {
        val clientInstallId = firebaseHelper.getAppId()
        val externalIdData = buildExternalIdScript(externalId)
        return "sessionStorage.setItem('data', '{\"accountId\": \"$accountId\"," +
            "\"appVersion\": \"$version\",\"clientInstallId\": \"$clientInstallId\"$externalIdData}');"
    }

    private suspend fun logError(ex: Exception, url: String, feature: String) {
        // The reward id is reported as the feature label.
        val message = "Ex: ${ex.message}, Url: $url"
        calteNexUseCase.execute(
            ErrorReporter.ErrorEvent(
                feature,
                LogEvent.EventType.ERROR,
                message,
                ex,
                true
            )
        )
    }

    companion object
}
