/*
 * Serves app configuration and feature flags by fetching remote config, resolving each Feature
 * against the fetched toggles with debug-build local overrides, and exposing the results both as
 * suspend functions and as RxJava Singles that wrap them. Every successful fetchConfig also saves
 * the toggles in AppDataStore, which lets isFeatureCached answer without a fetch. The current
 * tenant is kept in memory and in TenantPreferences, and setTenant updates both together. The Rx
 * variants run on the io scheduler with a two-second no-network check and a 60-second cap, while
 * fetchConfig enforces its own 30-second limit.
 */
package app.config

import app.common2.DeviceInfo
import app.common2.NetworkConnectivity
import app.datastore.AppDataStore
import com.calviren.citylink.config.domain.model.Config
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.citylink.domain.model.Feature
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import remoteconfig2.RemoteConfigDataSource
import tenantconfig.AppConfig
import tenantconfig.TenantPreferences

/**
 * Manages access to app configuration properties.
 */
class AppConfigManager(
    private val dataStore: AppDataStore,
    private val configStore: TenantPreferences,
    private val localProperties: AppConfig,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val deviceConnectivityCheck: NetworkConnectivity
) : ConfigGateway {

    /**
     * Last tenant passed to evictTenantConfig, mirrored in configStore; getCachedTenantConfig
     * falls back to it when the caller passes null.
     */
    private var tenant: Tenant? = null

    /**
     * Turns a suspend block into a Single subscribed on the io scheduler, so every observe method
     * gets the same no-network and timeout handling from applyConfigTimeout.
     */
    private inline fun <T : Any> convertToRxSingle(crossinline block: suspend () -> T): Single<T> =
        rxSingle { coroutineScope { block() } }
            .applyConfigTimeout()
            .subscribeOn(Schedulers.io())

    /**
     * Merges the result with an empty value emitted after two seconds; if that empty value
     * arrives while there is no network, fails with [NoNetworkException]. Times out after 60 seconds.
     */
    private fun <T : Any> Single<T>.applyConfigTimeout(): Single<T> {
        val delayTimer = Single.timer(2, TimeUnit.SECONDS)
            .map { Optional.empty<T>() }
        // Example: if the result arrives at 1s, take(1) emits it and the timer is dropped. If it
        // is still pending at 2s and the network is up, the empty value is filtered out and
        // waiting continues until the result arrives or 60s pass. If the network is down at 2s,
        // the thrown exception fails the Single.
        return map<Optional<T>> { Optional.of(it) }
            .mergeWith(delayTimer)
            .doOnNext { if (!it.isPresent && !deviceConnectivityCheck.isNetworkAvailable()) throw NoNetworkException() }
            .filter { it.isPresent }
            .map { it.get() }
            .take(1)
            .firstOrError()
            .timeout(60, TimeUnit.SECONDS, Single.error(TimeOutException()))
    }

    /**
     * The fetched toggle for remoteConfigKey wins, else feature.defaultValue. In debug builds a
     * key present in localProperties.featureFlags replaces both, and the membership check makes
     * the !! below hold. Example: empty toggles, default false, debug override true gives true and
     * logs "key: false (overridden: true)".
     */
    private fun resolveFeature(feature: Feature, toggles: Map<String, Boolean>): Boolean {
        val remoteValue = toggles[feature.remoteConfigKey] ?: feature.defaultValue
        val result = if (DeviceInfo.isDebugBuild() && feature.remoteConfigKey in localProperties.featureFlags) {
            localProperties.featureFlags[feature.remoteConfigKey]!!.also { overridden ->
                Timber.e("${feature.remoteConfigKey}: $remoteValue (overridden: $overridden)")
            }
        } else {
            remoteValue.also { Timber.e("${feature.remoteConfigKey}: $it") }
        }
        return result
    }

    /**
     * Writes the field and the stored preference together so they agree; null clears both.
     */
    private fun setTenant(tenant: Tenant?) {
        this.tenant = tenant
        configStore.tenant = tenant
    }

    /**
     * Starts the push subscription even when no tenant is stored; otherwise it re-applies the
     * stored tenant, syncing the in-memory field with the persisted one.
     */
    fun refreshTenant() {
        remoteConfigDataSource.startPushSubscription()
        val activeTenant = configStore.tenant ?: return
        evictTenantConfig(activeTenant)
    }

    /**
     * In debug builds, remoteFeatureFlags keyed by the switch's enum name can override isEnabled;
     * a missing key falls back to it.
     */
    override fun isDevSwitchOn(switch: DevSwitch): Boolean {
        return if (DeviceInfo.isDebugBuild()) {
            localProperties.remoteFeatureFlags[switch.name] ?: switch.isEnabled
        } else {
            switch.isEnabled
        }
    }

    /**
     * Synchronized, so concurrent calls cannot interleave the two writes in setTenant.
     */
    @Synchronized
    override fun evictTenantConfig(tenant: Tenant?) {
        setTenant(tenant)
    }

    override fun observeTenantConfig(tenant: Tenant): Single<TenantConfig> =
        convertToRxSingle { fetchTenantConfig(tenant) }

    /**
     * Reads only the cached config and never fetches; an explicit tenant wins over the stored one,
     * and the result is null when both are null or nothing is cached.
     */
    override fun getCachedTenantConfig(tenant: Tenant?): TenantConfig? {
        val t = tenant ?: this.tenant ?: return null
        return remoteConfigDataSource.getCachedConfig()?.getTenantConfig(t)
    }

    override suspend fun isTenantActive(tenant: Tenant): Boolean {
        val isSuppressed = isFeatureEnabled(Feature.TOGGLE_GALILEO_SUPPRESS_POSTPAID_QLD)
        // && binds tighter than ||, so every tenant other than LINKT_QLD is active, and LINKT_QLD
        // only while the suppress toggle is off. The toggle is fetched for all tenants, so a fetch
        // failure propagates regardless of tenant.
        return !isSuppressed && tenant == Tenant.LINKT_QLD || tenant != Tenant.LINKT_QLD
    }

    override fun observeFeature(feature: Feature): Single<Boolean> =
        convertToRxSingle { isFeatureEnabled(feature) }

    /**
     * Reads the feature flag from the locally stored toggles, applying the same
     * precedence as [isFeatureEnabled] (debug overrides -> stored toggle -> default).
     * The toggles are stored by every successful [fetchConfig] call.
     */
    override fun isFeatureCached(feature: Feature): Boolean =
        resolveFeature(feature, dataStore.getFeatureToggles())

    override fun observeTenantEnabled(tenant: Tenant): Single<Boolean> =
        convertToRxSingle { isTenantEnabled(tenant) }

    override fun observeConfig(): Single<Config> =
        convertToRxSingle { fetchConfig() }

    /**
     * Each call runs a full fetchConfig, storing the toggles again.
     */
    override suspend fun isFeatureEnabled(feature: Feature): Boolean =
        withContext(Dispatchers.IO) {
            resolveFeature(feature, fetchConfig().featureToggles)
        }

    override suspend fun fetchTenantConfig(tenant: Tenant): TenantConfig =
        withContext(Dispatchers.IO) { fetchConfig().getTenantConfig(tenant) }

    /**
     * || short-circuits, so fetching stops at the first enabled tenant toggle; in the worst case
     * this makes three separate fetches.
     */
    override suspend fun isConfigLoaded(): Boolean = withContext(Dispatchers.IO) {
        isFeatureEnabled(Feature.TOGGLE_GALILEO_VIC_ENABLED)
                || isFeatureEnabled(Feature.TOGGLE_GALILEO_NSW_ENABLED)
                || isFeatureEnabled(Feature.TOGGLE_GALILEO_QLD_ENABLED)
    }

    override fun getConfig(): Config? = remoteConfigDataSource.getCachedConfig()

    override fun getHelpCentreConfig(): HelpCentreConfig? = getConfig()?.helpCentre

    override fun observeConfigReady(): Single<Boolean> = convertToRxSingle { isConfigLoaded() }

    override suspend fun isTenantEnabled(tenant: Tenant): Boolean = withContext(Dispatchers.IO) {
        when (tenant) {
            Tenant.LINKT_VIC -> isFeatureEnabled(Feature.TOGGLE_GALILEO_VIC_ENABLED)
            Tenant.LINKT_NSW -> isFeatureEnabled(Feature.TOGGLE_GALILEO_NSW_ENABLED)
            Tenant.LINKT_QLD -> isFeatureEnabled(Feature.TOGGLE_GALILEO_QLD_ENABLED)
        }
    }

    /**
     * TimeoutCancellationException is a subclass of CancellationException, so it must be caught
     * first to become TimeOutException. Plain cancellation is rethrown to keep coroutine
     * cancellation working, and any other failure is also wrapped as TimeOutException. Toggles are
     * stored only after getConfig succeeds.
     */
    override suspend fun fetchConfig(): Config = withContext(Dispatchers.IO) {
        try {
            withTimeout(TimeUnit.SECONDS.toMillis(30L)) {
                val config = remoteConfigDataSource.getConfig()
                // Store the toggles locally so isFeatureCached can read them.
                dataStore.setFeatureToggles(config.featureToggles)
                config
            }
        } catch (e: TimeoutCancellationException) {
            throw TimeOutException("Timed out fetching remote config", e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw TimeOutException("Timed out fetching remote config", e)
        }
    }
}
