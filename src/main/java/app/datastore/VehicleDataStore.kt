/*
 * Persists one string set per State and one Boolean flag as JSON entries in AppDataStore.
 * saveState and setOffline write them, loadKeys and isStale read them back, and clear resets both.
 */
package app.datastore

import com.calviren.lib.core.domain.model.State
import app.session.SessionRepository

/**
 * Keeps, per state, the licence plates of vehicles still to be added, and one refresh flag. Both
 * live in AppDataStore as JSON.
 */
class VehicleDataStore(
    private val dataStore: AppDataStore
) : SessionRepository {

    override suspend fun clear() {
        // Nulls the key of every State constant, including ones never saved.
        State.values().forEach { dataStore.putJson(platesKey(it), null) }
        dataStore.putJson(REFRESH_KEY, null)
    }

    override suspend fun isStale(): Boolean {
        val raw = dataStore.getRawString(REFRESH_KEY) ?: return false
        // A missing entry or a JSON null reads as false.
        return AppDataStore.getGson(dataStore).fromJson(raw, Boolean::class.java) ?: false
    }

    override suspend fun loadKeys(state: State): Set<String> {
        val raw = dataStore.getRawString(platesKey(state)) ?: return emptySet()
        // Missing or null data gives an empty set, and duplicate strings collapse into one.
        return AppDataStore.getGson(dataStore).fromJson(raw, Array<String>::class.java)?.toSet() ?: emptySet()
    }

    override suspend fun saveState(state: State, set: Set<String>) {
        dataStore.putJson(platesKey(state), set)
    }

    override suspend fun setOffline(offline: Boolean) {
        dataStore.putJson(REFRESH_KEY, offline)
    }

    private fun platesKey(state: State) = "vehicles_to_add_${state.abbreviation}"

    private companion object {
        const val REFRESH_KEY = "vehicles_refresh"
    }
}
