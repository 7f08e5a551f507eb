package app.config

import app.datastore.AppDataStore
import gateway.PreferenceStore

/**
 * The per-user display choices kept in AppDataStore: dismissed banners, the trips already seen
 * and the fast login prompt.
 */
class PreferenceManager(
    private val dataStore: AppDataStore
) : PreferenceStore {

    // The QFREE unsupported banner has been dismissed.
    override fun isDarkMode(): Boolean = dataStore.getHasDismissedQfreeUnsupportedBanner()

    override fun toggleDarkMode() {
        dataStore.setHasDismissedQfreeUnsupportedBanner(!dataStore.getHasDismissedQfreeUnsupportedBanner())
    }

    // The how to avoid tolls banner has been dismissed.
    override fun isFirstLaunch(): Boolean = dataStore.getHasDismissedHowToAvoidTollsBanner()

    override fun setFirstLaunch(enabled: Boolean) {
        dataStore.setHasDismissedHowToAvoidTollsBanner(enabled)
    }

    override fun resetFirstLaunch() {
        dataStore.setHasDismissedHowToAvoidTollsBanner(false)
    }

    override fun getLastSyncTime(): Long = dataStore.getLastAutoPayDismissed()

    override fun setLastSyncTime(timestamp: Long) {
        dataStore.setLastAutoPayDismissed(timestamp)
    }

    // The device auth onboarding has been shown, so the fast login prompt is not offered again.
    override fun commit() {
        dataStore.setShowFastLoginPrompt(false)
    }

    override fun setPreference(key: String) {
        dataStore.setVmfBannerDismissedTransactionIds(dataStore.getVmfBannerDismissedTransactionIds() + key)
    }

    override fun hasPreference(key: String): Boolean =
        dataStore.getVmfBannerDismissedTransactionIds().contains(key)

    /**
     * Runs on sign-out, so the next user starts with every banner shown again.
     */
    override fun clearPreferences() {
        dataStore.setHasDismissedQfreeUnsupportedBanner(false)
        dataStore.setHasDismissedHowToAvoidTollsBanner(false)
        dataStore.setHasDismissedTripDelayNotice(false)
        dataStore.setVmfBannerDismissedTransactionIds(emptySet())
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        dataStore.putJson(ANALYTICS_ENABLED_KEY, enabled)
    }

    // The trip delay notice has been dismissed.
    override fun setBiometricLock(enabled: Boolean) {
        dataStore.setHasDismissedTripDelayNotice(enabled)
    }

    override fun isOnboardingComplete(): Boolean = dataStore.getHasDismissedTripDelayNotice()

    override fun markStatementDownloaded() {
        dataStore.setFeatureUsageStatement(dataStore.getFeatureUsageStatement() + 1)
    }

    private companion object {
        const val ANALYTICS_ENABLED_KEY = "analytics_enabled"
    }
}
