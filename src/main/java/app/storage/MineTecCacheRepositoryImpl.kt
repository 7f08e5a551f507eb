package app.storage

import app.datastore.AppDataStore

/**
 * Keeps the accepted reward ids in the app data store, which sign-out clears.
 */
class MineTecCacheRepositoryImpl(private val dataStore: AppDataStore) : StringSetStore {

    override fun getAll(): Set<String> = dataStore.acceptedRewards

    override fun add(value: String) {
        dataStore.acceptedRewards = dataStore.acceptedRewards + value
    }
}
