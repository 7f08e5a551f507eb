/*
 * Stores the install-tracked flag in AppDataStore, so every read and write goes straight to
 * campaignInstallationTracked.
 */
package app.install

import app.datastore.AppDataStore
import javax.inject.Inject

class DataStoreInstallReferrerRepository @Inject constructor(
    private val dataStore: AppDataStore,
) : InstallReferrerRepository {
    override var installationTracked: Boolean
        get() = dataStore.campaignInstallationTracked
        set(value) {
            dataStore.campaignInstallationTracked = value
        }
}
