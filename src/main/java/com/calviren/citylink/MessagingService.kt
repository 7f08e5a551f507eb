/*
 * Handles Firebase Cloud Messaging callbacks. Messages whose type contains PUSH_REMOTE_CONFIG go
 * to the remote config source, and every other message becomes a notification on the "general"
 * channel. Notification work runs in the IO scope, but the callback blocks until that work has
 * finished. The tap target is picked in this order: an explicit URL, then a parsed deep link, then
 * an existing app task, then the launcher intent. SFMC messages are additionally wrapped by
 * NotificationRedirector. onNewToken passes the token to the chat client and, for a logged-in
 * user, blocks until notification registration finishes.
 */
package com.calviren.citylink

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.chat2.InsideChatClient
import app.push.NotificationRedirector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import deeplink.DeepLinkParser
import gateway.AccountGateway
import gateway.AuthGateway
import app.util.KeyguardUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.RegisterNotificationsUseCase
import timber.log.Timber
import remoteconfig2.RemoteConfigDataSource
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch

class MessagingService : FirebaseMessagingService() {
    /**
     * The injected fields are set in onCreate, and any access to them before injection throws.
     */
    @Inject
    lateinit var notificationRegistrationUseCase: RegisterNotificationsUseCase

    @Inject
    lateinit var profileRepository: AccountGateway

    @Inject
    lateinit var authRepo: AuthGateway

    @Inject
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    /**
     * Keeps the current registration subscription so that a newer token, or onDestroy, can dispose
     * it.
     */
    private var registrationDisposable: Disposable? = null

    /**
     * Notification work runs on IO. The callback waits for it, so the cancel in onDestroy does
     * not drop a notification that was launched but not yet posted.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        // Injection must follow super.onCreate and precede any callback, because every callback
        // reads the lateinit fields.
        CitylinkApplication.instance.serviceInjector.injectMessagingService(this)
    }

    override fun onDestroy() {
        registrationDisposable?.dispose()
        registrationDisposable = null
        // After cancel, later launches in showNotification never run their body, and join returns
        // at once.
        scope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.e("Received message: ${message.data}")

        val type = message.messageType
        if (type != null && type.contains("PUSH_REMOTE_CONFIG")) {
            val data = message.data
            // runBlocking holds the callback thread until the update has been processed.
            runBlocking { remoteConfigDataSource.processUpdateNotification(data) }
        } else {
            showNotification(message)
        }
    }

    override fun onNewToken(newToken: String) {
        Timber.e("Received token")
        // The chat client receives the token in every auth state, but registration below runs only
        // when logged in.
        InsideChatClient.getInstance(this).initToken(newToken)
        if (authRepo.getAuthState() == AuthState.LOGGED_IN) {
            try {
                val currentProfile = profileRepository.getCurrentProfile()
                if (currentProfile != null) {
                    // doFinally runs on completion, on an error turned into completion by
                    // onErrorComplete, and on dispose. In each of these cases the latch is
                    // released and await returns.
                    val registrationDone = CountDownLatch(1)
                    // Disposing an earlier subscription also runs its doFinally, which releases
                    // the latch of that earlier call.
                    registrationDisposable?.dispose()
                    registrationDisposable =
                        notificationRegistrationUseCase
                            .registerNotifications(currentProfile)
                            .onErrorComplete()
                            .doFinally { registrationDone.countDown() }
                            .subscribe()
                    registrationDone.await()
                }
            } catch (e: Exception) {
                // Stream errors are already swallowed by onErrorComplete. Only synchronous throws,
                // such as from getCurrentProfile or registerNotifications, reach here.
                Timber.w("Notifications registration failed")
            }
        }

        // Runs regardless of login state or registration outcome.
        remoteConfigDataSource.subscribeToPushUpdates()
    }

    private fun showNotification(message: RemoteMessage) {
        val data = message.data
        // The launch goes through the IO scope, and join inside runBlocking makes the callback
        // wait for the notification to be posted.
        runBlocking { scope.launch {
            val tenant = profileRepository.fetchTenant()
            val profile = profileRepository.getCurrentProfile()
            val productType = profile?.account?.productType
            val contentIntent = createPendingIntent(message, tenant, productType)
            // The channel must exist before posting, because from Android O a notification on a
            // missing channel is not shown.
            ensureChannel(CitylinkApplication.instance, NotificationManagerCompat.from(applicationContext))
            val notificationBuilder = NotificationCompat.Builder(this@MessagingService, "general")
                .setColor(ContextCompat.getColor(this@MessagingService, R.color.notification_color))
                .setSmallIcon(R.drawable.ic_block_o)
                .setContentText(extractMessage(data))
                .setContentTitle(resolveTitle(data))
                .setStyle(NotificationCompat.BigTextStyle().bigText(extractMessage(data)))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)

            // Channels carry the sound from Android O on
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notificationBuilder.setSound(defaultSoundUri)
            }

            val notificationManager = KeyguardUtils.getNotificationManager(this@MessagingService)
            // The id comes from the low 32 bits of the current time, so messages arriving in
            // different milliseconds get separate notifications rather than replacing each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }.join() }
    }

    private fun createPendingIntent(message: RemoteMessage, tenant: Tenant, productType: ProductType?): PendingIntent {
        val data = message.data
        val url = resolveUrl(data)
        // A time-based request code keeps each message's PendingIntent distinct, so one message's
        // one-shot intent is not reused for another.
        val requestCode = System.currentTimeMillis().toInt()
        // resolveUrl falls back only on null. For example, with {"url":"", "_od":"x"} it returns
        // "", which is blank, so the deep-link path is taken.
        val actionIntent = if (!url.isNullOrBlank()) {
            Intent(Intent.ACTION_VIEW, url.toUri())
        } else {
            val deepLink = DeepLinkParser.fromNotificationData(data, tenant, productType)
            if (deepLink != null) {
                DeepLinkActivity.newIntent(this, deepLink)
            } else {
                getReturnToAppIntent()
            }
        }

        var returnContentIntent = PendingIntent.getActivity(this, requestCode, actionIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        if (isSfmcMessage(data))
            // Only an exact "_sid" value of SFMC triggers the redirect, and the one-shot intent
            // built above is passed in to be wrapped.
            returnContentIntent = NotificationRedirector.INSTANCE.redirectIntent(applicationContext, message, returnContentIntent, true)
        return returnContentIntent
    }

    /**
     * When the payload has no title, the app name is used as the title.
     */
    private fun resolveTitle(data: Map<String, String>): CharSequence = data["title"]
        ?: data["title"] ?: getText(R.string.app_name)

    private fun resolveUrl(data: Map<String, String>) = data["url"] ?: data["_od"]

    private fun isSfmcMessage(data: Map<String, String>) = data["_sid"] == "SFMC"

    /**
     * Returns null when neither key is present, which leaves the notification with no body text.
     */
    private fun extractMessage(data: Map<String, String>) = data["message"] ?: data["alert"]

    /**
     * Scans every app task without stopping, so the last task belonging to this package wins. Its
     * flags are replaced with NEW_TASK rather than added to.
     */
    private fun getReturnToAppIntent(): Intent {
        val activityManager = KeyguardUtils.getActivityManager(this)
        var openAppIntent: Intent? = null

        if (activityManager.appTasks.isNotEmpty()) {
            KeyguardUtils.getActivityManager(this).appTasks.forEach {
                val componentName = it.taskInfo.baseIntent.component
                if (componentName?.packageName == packageName) {
                    openAppIntent = it.taskInfo.baseIntent
                    openAppIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }

        // With no matching task, the launcher intent is used, and the !! below throws if the
        // package has no launcher intent either.
        if (openAppIntent == null) {
            openAppIntent = packageManager.getLaunchIntentForPackage(packageName)
            openAppIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return openAppIntent!!
    }

    companion object {

        /**
         * Resolved once per process and shared by the pre-O builder path and the channel.
         */
        private val defaultSoundUri: Uri by lazy {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        /**
         * Creates the channel only when it is missing, so an existing "general" channel is left as
         * it is. On versions before O there are no channels, and the call does nothing.
         */
        fun ensureChannel(context: Context, notificationManager: NotificationManagerCompat) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = notificationManager.getNotificationChannel("general")
                if (channel == null) {
                    createDefaultChannel(notificationManager)
                }
            }
        }

        private fun createDefaultChannel(notificationManager: NotificationManagerCompat): NotificationChannel {
            val channel =
                NotificationChannel(
                    "general",
                    "General",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            val audioAttributes =
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            // From O the channel's sound governs playback, which is why the builder sets a sound
            // only below O.
            channel.setSound(defaultSoundUri, audioAttributes)

            notificationManager.createNotificationChannel(channel)

            return channel
        }
    }
}
