/*
 * Fetches Firebase Remote Config values, caches them in memory and maps them into a Config, with
 * one mutex guarding the shared state. getConfig first resets Remote Config if a previous parse
 * failed. It then picks a cache age, which is zero when a push has marked the config stale, and
 * fetches, activates and maps values when the in-memory copy is missing or too old. After each
 * successful getConfig, a real-time update listener is added if the config enables it. Updates
 * remap under the same mutex, and the listener is dropped once the flag turns off.
 * processUpdateNotification handles push data from the topic joined by subscribeToPushUpdates.
 */
package remoteconfig2

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.calviren.citylink.config.domain.model.Config
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import app.datastore.AppDataStore
import app.events.EventBus
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import timber.log.Timber
import app.auth.state.InstanceHolder
import tenantconfig.AppConfig

class RemoteConfigDataSource(
    private val clock: Clock,
    private val configMapper: RemoteConfigMapper,
    private val dataStore: AppDataStore,
    private val localProperties: AppConfig,
) {
    /**
     * Created on first access through RemoteConfigProvider, so the Firebase instance is not looked
     * up when this class is constructed.
     */
    private val lazyRemoteConfig by lazy(RemoteConfigProvider)
    /**
     * Serialises getConfig, the listener's remap and the stale flag write, so config and
     * lastFetchTime only change under this lock.
     */
    private val mutex = Mutex()

    /**
     * Null until mapRemoteConfig first parses successfully; a later parse failure keeps the
     * previous value.
     */
    private var config: Config? = null
    private var lastFetchTime: Instant? = null
    /**
     * Non-null only while a real-time listener is registered; registerUpdateListener checks it so
     * that at most one is added.
     */
    private var updateListener: ConfigUpdateListenerRegistration? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Removes the real-time listener once the cached config turns the sync toggle off; does
     * nothing while config is null.
     */
    private fun clearListenerIfDisabled() =
        config?.let { cachedConfig ->
            if (!cachedConfig.toggleRealTimeConfigSyncEnabled) {
                updateListener?.remove().also {
                    updateListener = null
                }
            }
        }

    /**
     * Adds a listener only when the cached config enables real-time sync and none is registered
     * yet, so repeated getConfig calls don't stack listeners.
     */
    private fun registerUpdateListener() {
        if (
            (config?.toggleRealTimeConfigSyncEnabled == true) &&
            updateListener == null
        ) {
            updateListener = lazyRemoteConfig.addOnConfigUpdateListener(
                object : ConfigUpdateListener {

                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        lazyRemoteConfig.activate()
                            .addOnCompleteListener {
                                // Runs whether activation succeeded or failed, then remaps under
                                // the mutex so it cannot interleave with getConfig.
                                CoroutineScope(Dispatchers.IO).launch {
                                    mutex.withLock {
                                        mapRemoteConfig()
                                        clearListenerIfDisabled()
                                    }
                                }
                            }
                            .addOnFailureListener { Timber.e(it) }
                    }

                    override fun onError(error: FirebaseRemoteConfigException) {
                        Timber.e(error)
                    }
                },
            )
        }
    }

    fun startPushSubscription() = subscribeToPushUpdates()

    /**
     * Joins the push topic; the outcome is only logged and is not retried or reported to the
     * caller.
     */
    fun subscribeToPushUpdates() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(PUSH_REMOTE_CONFIG)
            .addOnCompleteListener { logRegistrationResult(it) }
    }

    private fun logRegistrationResult(task: Task<*>) {
        // A task that finished with a failure is reported as "Complete", because isSuccessful is
        // checked before isComplete.
        val result = when {
            task.isCanceled -> "Cancelled"
            task.isSuccessful -> "Successful"
            task.isComplete -> "Complete"
            else -> "?"
        }
        Timber.d("Remote config change registration: $result")
    }

    val cachedConfig: Config?
        get() = config

    private fun mapRemoteConfig() {
        // On success, posts an event and records the fetch time that getConfig uses for its cache
        // age check.
        config = try {
            val configValues = lazyRemoteConfig.all
            configMapper.parseConfig(configValues).also {
                EventBus.INSTANCE.post(InstanceHolder.INSTANCE)
                lastFetchTime = clock.instant()
            }
        } catch (e: SerializationException) {
            Timber.e(
                e,
                "Remote config failed to deserialize, setting flag to reset it on the next fetch",
            )

            // The next getConfig resets Remote Config before fetching. If nothing was cached yet,
            // the error is rethrown; otherwise the old config is kept.
            dataStore.purgeRemoteConfig = true
            /*
             * This is a case where we may or may not have a valid last config
             */
            config ?: throw e
        }
    }

    private fun postOnMainThread(block: () -> Unit) {
        mainHandler.post { block() }
    }

    suspend fun processUpdateNotification(data: Map<String, String>) {
        // Ignores any push whose CONFIG_STATE is not STALE, including pushes where the key is
        // absent.
        if (data[CONFIG_STATE_KEY] != CONFIG_STALE_VALUE) return
        if (localProperties.enabled) {
            postOnMainThread(ShowUpdatedToast)
        }
        /*
         * Force [getConfig] to fetch new values.
         */
        mutex.withLock {
            // Written under the mutex so it cannot race a getConfig in progress; the next call
            // then fetches with a zero cache age.
            dataStore.remoteConfigStale = true
        }
    }

    suspend fun getConfig(): Config =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                try {
                    // Set by mapRemoteConfig after a parse failure; the flag is cleared only after
                    // the reset has completed.
                    if (dataStore.purgeRemoteConfig) {
                        Timber.d("Purging remote config")
                        lazyRemoteConfig.reset().await()
                        dataStore.purgeRemoteConfig = false
                    }

                    val cacheExpiry =
                        if (dataStore.remoteConfigStale) {
                            Timber.d("Remote config is stale")
                            0L
                        } else {
                            localProperties.cacheTtlSeconds
                        }

                    Timber.d("Cache expiry: $cacheExpiry")

                    // Example: with a TTL of 3600, a fetch made 3601 whole seconds ago is
                    // refetched, while one exactly 3600 seconds old is served from memory; when
                    // stale, any fetch at least one whole second old is refetched.
                    val isCacheInvalid =
                        lastFetchTime == null ||
                            cachedConfig == null ||
                            ChronoUnit.SECONDS.between(lastFetchTime, clock.instant()) > cacheExpiry
                    if (isCacheInvalid) {
                        // The same expiry is passed as the minimum age Firebase's own fetched
                        // values must reach before it contacts the server.
                        lazyRemoteConfig.fetch(cacheExpiry).await()
                        // activate yields true only when fetched values replaced the active ones;
                        // the stale flag is cleared only after fetch and activate both succeed.
                        val valuesHaveBeenUpdated = lazyRemoteConfig.activate().await()

                        /*
                         * Now that we have fetched new values, ensure remote config is not stale
                         */
                        dataStore.remoteConfigStale = false

                        // Always map config if no config cached
                        if (valuesHaveBeenUpdated || cachedConfig == null) {
                            Timber.d(
                                "New values fetched from remote config ($valuesHaveBeenUpdated)," +
                                    " or in memory cache is null (${cachedConfig == null})." +
                                    " Mapping new values",
                            )
                            mapRemoteConfig()
                        }
                    }

                    // Runs on every successful call, so a listener appears as soon as a config
                    // enabling real-time sync is cached.
                    registerUpdateListener()
                    // Never null here: either the cache was still valid, or it was already set, or
                    // mapRemoteConfig assigned it or threw.
                    cachedConfig!!
                } catch (e: CancellationException) {
                    Timber.e(e)
                    throw e
                } catch (e: Throwable) {
                    // Only FirebaseException causes are classified: socket and unknown-host errors
                    // become NoNetworkException and socket timeouts become TimeOutException.
                    // Anything else, including parse errors, is logged and wrapped in IOException.
                    throw when (e) {
                        is FirebaseException ->
                            when (val cause = e.cause) {
                                is SocketException, is UnknownHostException ->
                                    NoNetworkException("", e)

                                is SocketTimeoutException -> TimeOutException("", e)

                                else -> IOException(e).also { Timber.e(it) }
                            }

                        else -> IOException(e).also { Timber.e(it) }
                    }
                }
            }
        }

    companion object {
        /**
         * Topic joined by subscribeToPushUpdates; the two constants below are the push data pair
         * that marks the config stale.
         */
        private const val PUSH_REMOTE_CONFIG = "PUSH_REMOTE_CONFIG"
        private const val CONFIG_STATE_KEY = "CONFIG_STATE"
        private const val CONFIG_STALE_VALUE = "STALE"
    }

    /** The config last fetched, or null before the first fetch. */
    @JvmName("cachedConfigOrNull")
    fun getCachedConfig(): Config? = config
}
