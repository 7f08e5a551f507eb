/*
 * Caches values as JSON under prefixed keys in the app data store, each wrapped in a CacheData
 * record with an optional expiry. fetch drops expired or unreadable entries through remove and
 * converts the parsed value with a function the caller supplies.
 */
package app.cache.data

import app.datastore.AppDataStore
import app.logging.Logger
import app.cache.data.SecureStorage.FetchResult
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.calviren.citylink.data.cache.model.CacheData
import java.lang.reflect.Type

class CacheManagerImpl internal constructor(
    private val dataStore: AppDataStore,
    private val gson: Gson,
    private val cacheManagerHelper: DateUtils
) : SecureStorage {

    override suspend fun <T, R> fetch(
        key: String,
        type: Type,
        expectToBe: (T) -> R
    ): FetchResult<R>? {
        val res = dataStore.getRawString(key.getCacheKey())
        // An absent entry and the literal text null both count as a miss.
        if (res == null || res == "null") return null
        return try {
            val model = gson.fromJson(res, CacheData::class.java)
            if (model.expiry != null && model.expiry.before(cacheManagerHelper.now())) {
                remove(key)
                null
            } else {
                // data holds the value's own JSON text, so it is parsed a second time into T using
                // the caller's type.
                val fromJson = gson.fromJson<T>("${model.data}", type)
                FetchResult.Success(expectToBe(fromJson))
            }
        } catch (e: JsonSyntaxException) {
            Logger.e(e)
            remove(key)
            null
        } catch (e: Exception) {
            Logger.e(e)
            remove(key)
            null
        }
    }

    override suspend fun remove(key: String) {
        dataStore.putJson(key.getCacheKey(), null)
    }

    override suspend fun saveWithExpiry(key: String, value: Any?, minutes: Int?): Boolean {
        return try {
            // Null minutes give a null expiry, which fetch treats as never expiring.
            val expiry = minutes?.let { cacheManagerHelper.dateAfter(it, 0) }
            val data = CacheData(expiry, gson.toJson(value))

            dataStore.putJson(key.getCacheKey(), data)
            true
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * For example, the key user is stored as cache_key_prefix_user.
     */
    private fun String.getCacheKey() = "cache_key_prefix_$this"
}
