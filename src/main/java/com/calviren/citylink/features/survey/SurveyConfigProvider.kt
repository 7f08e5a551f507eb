/*
 * Builds the survey session configuration by taking the remote voice-of-customer settings and
 * appending query parameters that describe the account and device to its three survey URLs. The
 * mapped settings come from cachedConfig when bootStrapConfig has filled it; otherwise getConfig
 * fetches them by blocking the calling thread. The account identifier falls back to a composite of
 * app and token values when no person id is stored. Account status, account type and brand are
 * filled only for a signed-in user, and parameters whose value is null are left out of the URLs.
 */
package com.calviren.citylink.features.survey

import android.net.Uri
import android.os.Build
import com.calviren.citylink.StringResources
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.voc.AppSessionConfig
import app.datastore.AppDataStore
import firebase.credentials.PushCredentialSource
import gateway.ConfigGateway
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.notifications.ConfigProvider
import resources.ResourceProvider
import app.session.AuthStateProvider

class SurveyConfigProvider(
    private val appConfigRepo: ConfigGateway,
    private val surveyConfigMapper: VocConfigMapper,
    private val resourcesService: ResourceProvider,
    private val authStateProvider: AuthStateProvider,
    private val dataStore: AppDataStore,
    private val firebaseHelper: PushCredentialSource
) : ConfigProvider {

    /**
     * Written only by bootStrapConfig, which stores null when the config lacks voice-of-customer
     * data; getConfig reads it but never writes it, so each call made without a successful
     * bootstrap fetches again.
     */
    private var cachedConfig: AppSessionConfig? = null

    override fun getConfig(): AppSessionConfig {
        // A missing voiceOfCustomer fails the !! inside the try, so it is logged and rethrown like
        // a network or parse failure, and getConfig never returns without a config.
        val mappedVoc = cachedConfig ?: try {
            runBlocking {
                val voc = appConfigRepo.fetchConfig().voiceOfCustomer
                surveyConfigMapper.toVocConfig(true, voc!!)
            }
        } catch (e: Exception) {
            Timber.e(e, "Survey: sync config fetch failed or json incorrect")
            throw e
        }

        val isLoggedIn: Boolean = authStateProvider.getAuthState() != AuthState.NO_USER

        // Fallback example: app id "u", no quaternary token and tertiary "abcdef" give "u|abcd",
        // because slice(0..3) is inclusive and keeps length/2 + 1 characters; an empty tertiary
        // token is dropped by takeIf.
        var accountId = dataStore.getPersonId()
        if (accountId == null) {
            val uuid = runBlocking {
                return@runBlocking firebaseHelper.getAppId()
            }
            // Missing parts are skipped; the tertiary token contributes only its leading part.
            accountId = listOf(
                uuid,
                dataStore.getTokenQuaternary(),
                dataStore.getTokenTertiary()?.takeIf { it.isNotEmpty() }?.let { it.slice(0..(it.length / 2)) }
            ).filterNotNull().joinToString("|")
        }

        var status: String? = null
        var platform: String? = null
        var brand: String? = null

        // A status is produced only when the stored index is a valid position in Account.Status;
        // an out-of-range index throws, is logged and leaves status null, so AccountStatus is
        // omitted.
        if (isLoggedIn) {
            status = try {
                Account.Status.values()[dataStore.getLastAccountStatus()].toString()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            platform = dataStore.getTokenPrimary()?.uppercase()
            brand = dataStore.getTenant()?.let {
                tenantDisplayName(it)
            }
        } else {
            // A signed-out user gets this fixed brand, and status and account type stay null.
            brand = "Example Brand"
        }

        return mappedVoc.copy(
            npsUrl = buildConfigUrl(mappedVoc.npsUrl, accountId, status, platform, brand),
            cesUrl = buildConfigUrl(mappedVoc.cesUrl, accountId, status, platform, brand),
            defaultUrl = buildConfigUrl(mappedVoc.defaultUrl, accountId, status, platform, brand)
        )
    }

    /**
     * Parameters are appended in the map's declaration order after any query already in url, and
     * Uri.Builder percent-encodes each value, so the "|" separators in AccountID become %7C.
     */
    private fun buildConfigUrl(url: String, accountId: String?, status: String?, platform: String?, brand: String?) : String {
        val map = mapOf<String, String?>(
            "Platform" to resourcesService.getText(StringResources.surveyPlatform).toString(),
            "AccountID" to accountId,
            "AccountStatus" to status,
            "OSVersion" to Build.VERSION.RELEASE,
            "AppVersion" to "4.7.5.16514",
            "Model" to Build.MODEL,
            "AccountType" to platform,
            "Brand" to brand
        )
        val builder = Uri.parse(url).buildUpon()
        map.forEach {
            if (it.value != null) {
                builder.appendQueryParameter(it.key, it.value)
            }
        }
        return builder.build().toString()
    }

    /**
     * Only a non-null mapped config triggers action; every failure, including a thrown error, is
     * logged and swallowed, so the caller gets no exception and action simply does not run.
     */
    suspend fun bootStrapConfig(action: () -> Unit) {
        try {
            val voc = appConfigRepo.fetchConfig().voiceOfCustomer
            cachedConfig = voc?.let { surveyConfigMapper.toVocConfig(true, it) }
            if (cachedConfig != null) {
                action.invoke()
            } else {
                Timber.e("Survey: failed to get voice of customer configuration")
            }
        } catch (e: Throwable) {
            Timber.e(e, "Survey: failed to fetch config and start the session")
        }
    }

    /**
     * The when has no else branch, so it must cover every Tenant value for the code to compile.
     */
    private fun tenantDisplayName(tenant: Tenant): String {
        return when (tenant) {
            Tenant.LINKT_NSW -> resourcesService.getText(StringResources.surveyBrandNsw).toString()
            Tenant.LINKT_VIC -> resourcesService.getText(StringResources.surveyBrandVic).toString()
            Tenant.LINKT_QLD -> resourcesService.getText(StringResources.surveyBrandQld).toString()
        }
    }
}
