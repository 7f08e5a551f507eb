/*
 * Implements NotificationGateway by combining the device's notification permission state with two
 * backends: a person-and-account service (notificationService, notificationAssetService) and an
 * account-only legacy service (legacyNotificationService, legacyNotificationAssetService).
 * Blocking calls are run with execute(), wrapped in RxJava Single or Completable, and moved to the
 * io scheduler. Suspend methods either switch to Dispatchers.IO or run in the caller's context.
 * Registration and deregistration fetch the push token from firebaseHelper first, so a token
 * failure surfaces as NetworkIOException or RegistrationFailedException before any backend
 * request. The only stored value read or written here is the welcome flag in dataStore.
 */
package app.config

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.api.AssetConfigApi
import app.api.NotificationApi
import app.datastore.AppDataStore
import app.mapper.RoadAssetMapper
import app.mapper.mapLegacyNotificationHistoryToDomainModel
import app.mapper.mapNotificationPreferenceToApiPreference
import app.mapper.mapPreferenceToDomainModel
import app.push.PushSdk
import com.calviren.citylink.domain.exception.RegistrationFailedException
import com.calviren.citylink.domain.model.notification.NotificationRegistrationStatus
import com.calviren.lib.bff.notifications.data.model.ApiMarkNotificationRead
import com.calviren.lib.bff.notifications.data.service.NotificationAssetService
import com.calviren.lib.bff.notifications.data.service.NotificationService
import com.calviren.lib.bff.notifications.mapper.NotificationsMapper
import com.calviren.lib.core.domain.exception.NetworkIOException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets
import com.calviren.lib.tuapi.data.model.ApiMarkNotificationReadRequest
import firebase.credentials.PushCredentialSource
import gateway.NotificationGateway
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers

/**
 * All collaborators are injected; sfmcSDKManager is disabled before each deregistration and
 * receives the subscriber key in unsubscribeTopic.
 */
class NotificationsManager(
    private val dataStore: AppDataStore,
    private val notificationService: NotificationService,
    private val legacyNotificationService: NotificationApi,
    private val legacyNotificationAssetService: AssetConfigApi,
    private val notificationAssetService: NotificationAssetService,
    private val context: Context,
    private val firebaseHelper: PushCredentialSource,
    private val legacyNotificationAssetManagerMapper: RoadAssetMapper,
    private val sfmcSDKManager: PushSdk
) : NotificationGateway {
    /**
     * Returns the inverse of the stored welcome flag: true until setNotificationsEnabled(true)
     * writes the flag, and false after that.
     */
    override fun isNotificationsSupported(): Boolean {
        return !dataStore.notificationCentreWelcomeShown
    }

    /**
     * Writes the same dataStore flag that isNotificationsSupported negates, so passing true makes
     * that method return false.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        dataStore.notificationCentreWelcomeShown = enabled
    }

    override fun isNotificationsEnabled(): Boolean {
        return notificationManager()
    }

    /**
     * On API 33 and above, only the POST_NOTIFICATIONS runtime permission decides. On API 26 to
     * 32, a "general" channel set to IMPORTANCE_NONE forces false. Every other case returns the
     * app-wide areNotificationsEnabled() result.
     */
    private fun notificationManager(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        // Channels exist from API 26, and API 33+ has already returned above, so this branch
        // covers API 26 to 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // API 26 - API 33
            val mChannel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel("general")
            // A missing channel falls through to the app-level check instead of counting as
            // disabled.
            if (mChannel != null && mChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * The response code is compared against 201 (Created). A successful 200 gives false as the
     * first status field, while still passing the subscriber key.
     */
    private val expectedStatusCode = 201

    /**
     * The token lookup blocks the io thread through runBlocking. Network token errors are
     * rewrapped as NetworkIOException and then converted by the outer catch into
     * NoNetworkException. Other token errors become RegistrationFailedException.
     */
    override fun registerNotifications(personId: String, accountId: String): Single<NotificationRegistrationStatus> {
        return Single.fromCallable {
            try {
                val firebaseToken = try {
                    runBlocking { firebaseHelper.getToken() }
                } catch (exception: Exception) {
                    if(exception is NetworkIOException)
                        // The new message is the original text followed directly by the suffix,
                        // e.g. "timeout" becomes "timeoutfailed to get firebase token".
                        throw NetworkIOException("${exception.message}" + "failed to get firebase token", null)
                    else
                        throw RegistrationFailedException("${exception.message}" + "failed to get firebase token")
                }

                val response = notificationService.registerDevice(personId, accountId, firebaseToken).execute()

                // A successful response with a null body yields a null subscriberKey rather than
                // an error.
                if (response.isSuccessful)
                    return@fromCallable NotificationRegistrationStatus(response.code() == expectedStatusCode,  response.body()?.subscriberKey)
                else throw RegistrationFailedException("Registration failed as Firebase token is null")
            } catch (throwable: Throwable) {
                // This catch also receives the RegistrationFailedException thrown above, which is
                // rethrown unchanged; only NetworkIOException is translated.
                if (throwable is NetworkIOException)
                    throw NoNetworkException(throwable.message ?: "No network", null)
                throw throwable
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Posts the subscriber key to the person-scoped mark-history-read endpoint on Dispatchers.IO;
     * any non-successful response throws UnexpectedInternalException.
     */
    override suspend fun sendNotification(personId: String, accountId: String, subscriberKey: String) {
        withContext(Dispatchers.IO) {
            val responseData = notificationService.markNotificationHistoryRead(
                personId, accountId, ApiMarkNotificationRead(subscriberKey)
            )
            if (!responseData.isSuccessful)
                throw UnexpectedInternalException("Could not mark notification history read")
        }
    }

    /**
     * The push SDK is disabled before the token is fetched and the backend call is made, so it
     * stays disabled even if either of those then throws.
     */
    private fun deregisterDeviceCall(personId: String, accountId: String){
        sfmcSDKManager.disable()
        notificationService.deRegisterDevice(personId, accountId, getDeviceToken()).execute()
            .also { if (!it.isSuccessful) throw UnexpectedInternalException("Could not deregister device") }
    }

    /**
     * Account-only counterpart of deregisterDeviceCall against the legacy service, with the same
     * disable-first ordering.
     */
    private fun deregisterLegacyDevice(accountId: String) {
        sfmcSDKManager.disable()
        legacyNotificationService.unregisterDevice(accountId, getDeviceToken()).execute()
            .also { if (!it.isSuccessful) throw UnexpectedInternalException("Could not deregister device") }
    }

    /**
     * Shared token lookup used by both deregistration paths and by getRegistrationStatus. Unlike
     * registerNotifications, nothing here turns NetworkIOException into NoNetworkException, so
     * callers receive it as is.
     */
    private fun getDeviceToken(): String {
        val deviceToken = try {
            runBlocking { firebaseHelper.getToken() }
        } catch (exception: Exception) {
            if(exception is NetworkIOException)
                throw NetworkIOException("${exception.message}" + "failed to get firebase token", null)
            else
                throw RegistrationFailedException("${exception.message}" + "failed to get firebase token")
        }
        return deviceToken
    }

    /**
     * Hands the subscriber key to the push SDK's registerToken.
     */
    override fun unsubscribeTopic(subscriberKey: String) {
        sfmcSDKManager.registerToken(subscriberKey)
    }
    

    /**
     * Marks notifications read on the legacy service for the account using the subscriber key, on
     * Dispatchers.IO; a non-successful response throws.
     */
    override suspend fun subscribeTopic(accountId: String, subscriberKey: String) {
        withContext(Dispatchers.IO) {
            val responseData =
                legacyNotificationService.markNotificationsRead(accountId, ApiMarkNotificationReadRequest(subscriberKey))
            if (!responseData.isSuccessful)
                throw UnexpectedInternalException("Could not mark notification history read")
        }
    }


    /**
     * Registers with the legacy service using only the account id. The catch replaces every
     * failure, whether from the token, the network or an HTTP error, with a
     * RegistrationFailedException carrying a fixed message, so the original cause is not kept.
     */
    override fun getRegistrationStatus(accountId: String): Single<NotificationRegistrationStatus> {
        return Single.fromCallable {
            try {
                val firebaseToken = getDeviceToken()

                val response = legacyNotificationService.registerDevice(accountId, firebaseToken).execute()

                if (response.isSuccessful)
                    return@fromCallable NotificationRegistrationStatus(response.code() == expectedStatusCode,  response.body()?.subscriberKey)
                else throw RegistrationFailedException("Registration failed as Firebase token is null")
            } catch (throwable: Throwable) {
                throw RegistrationFailedException("Registration failed as Firebase token is null")
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs the person-scoped deregistration on the io scheduler; the Completable errors if the
     * token lookup or the backend call fails.
     */
    override fun markNotificationRead(personId: String, accountId: String): Completable {
        return Completable.fromCallable {
            deregisterDeviceCall(personId, accountId)
        }.subscribeOn(Schedulers.io())
    }

    override fun getNotificationHistory(
        personId: String, accountId: String, page: Int, pageSize: Int
    ): Single<NotificationHistory> {
        return Single.fromCallable {
            // page and pageSize are passed through unchanged. The body is asserted non-null, so a
            // successful response with an empty body raises NullPointerException inside the
            // Single.
            val responseData = notificationService.getNotificationHistory(personId, accountId, page, pageSize).execute()
            if (responseData.isSuccessful) {
                return@fromCallable NotificationsMapper.INSTANCE.mapApiNotificationsHistoryToDomainModel(responseData.body()!!)
            } else {
                throw UnexpectedInternalException("Unexpected response from 'getNotificationHistory'")
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getNotificationPreferences(personId: String, accountId: String): Single<List<NotificationPreference>> {
        return Single.fromCallable {
            val responseData =
                notificationService.getNotificationPreferences(personId, accountId).execute()
            if (responseData.isSuccessful) {
                // Each API preference is mapped one-to-one, preserving list order.
                return@fromCallable responseData.body()!!.map { NotificationsMapper.INSTANCE.mapApiNotificationsPreferenceToDomainModel(it) }
            } else {
                throw UnexpectedInternalException("Unexpected response from 'getNotificationPreferences'")
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun setNotificationPreferences(
        personId: String, accountId: String, notificationPreferences: List<NotificationPreference>
    ): Completable {
        return Completable.fromCallable {
            // Preferences are mapped to API models before the call; an empty list is sent as an
            // empty list.
            val responseData = notificationService.setNotificationPreferences(
                personId, accountId, notificationPreferences.map { NotificationsMapper.INSTANCE.mapNotificationPreferenceToApiModel(it) }
            ).execute()

            if (!responseData.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from 'getNotificationPreferences'")
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs in the caller's context with no dispatcher switch. The null-body check comes first, so
     * the later !! cannot throw.
     */
    override suspend fun getAssetConfigs(): NotificationRoadAssets {
        val responseData = notificationAssetService.getAssetConfigs()
        if (responseData.body() == null || !responseData.isSuccessful) {
            throw UnexpectedInternalException("Could not fetch Asset's data")
        }
        return NotificationsMapper.INSTANCE.mapApiNotificationsAssetConfigToDomainModel(responseData.body()!!)
    }

    override fun getNotificationHistoryPage(
        accountId: String,
        page: Int,
        pageSize: Int
    ): Single<NotificationHistory> {
        return Single.fromCallable {
            // The success flag is not checked here. A failed response has a null body, so the !!
            // throws NullPointerException into the Single.
            val responseData = legacyNotificationService.getHistory(accountId, page,pageSize).execute().body()!!
            return@fromCallable responseData.mapLegacyNotificationHistoryToDomainModel()
        }.subscribeOn(Schedulers.io())
    }

    override fun observePreferences(accountId: String): Single<List<NotificationPreference>> {
        return Single.fromCallable {
            // As with the history page, only a non-null body is required; an HTTP error reaches
            // the subscriber as NullPointerException.
            val responseData =
                legacyNotificationService.getPreferences(accountId).execute().body()!!
            return@fromCallable responseData.map { it.mapPreferenceToDomainModel() }
        }.subscribeOn(Schedulers.io())
    }

    override fun updatePreferences(
        accountId: String,
        notificationPreferences: List<NotificationPreference>
    ): Completable {
        return Completable.fromCallable {
            // The body is returned from the callable, but Completable.fromCallable discards the
            // value; only the success check affects the outcome.
            return@fromCallable legacyNotificationService.updatePreferences(
                accountId,
                notificationPreferences.map {
                    it.mapNotificationPreferenceToApiPreference()
                }).execute()
                .also { if (!it.isSuccessful) throw UnexpectedInternalException("Unexpected response from 'updatePreferences'") }
                .body()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Applies the same checks as getAssetConfigs, but converts the legacy body with the injected
     * RoadAssetMapper instead of NotificationsMapper.
     */
    override suspend fun fetchAssetConfigs(): NotificationRoadAssets {
        val responseData =
            legacyNotificationAssetService.getAssetConfigs()
        if (responseData.body() == null || !responseData.isSuccessful) {
            throw UnexpectedInternalException("Could not fetch Asset's data")
        }
        return legacyNotificationAssetManagerMapper.toNotificationRoadAssets(
            responseData.body()!!
        )
    }

    /**
     * Runs the legacy account-only deregistration on the io scheduler, disabling the push SDK
     * first.
     */
    override fun deleteNotification(accountId: String): Completable {
        return Completable.fromCallable {
            deregisterLegacyDevice(accountId)
        }.subscribeOn(Schedulers.io())
    }
}
