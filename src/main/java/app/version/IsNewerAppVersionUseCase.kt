package app.version

import app.datastore.AppDataStore
import com.calviren.citylink.CodeConstants

/**
 * Compares the running app's version code with the one recorded in the store, then records the
 * running one. FirstRun means no version was recorded before.
 */
class IsNewerAppVersionUseCase(
    private val dataStore: AppDataStore,
    private val currentVersionCode: Int = CodeConstants.VERSION_CODE,
) {

    sealed class Result {
        object Newer : Result()
        object NotNewer : Result()
        object FirstRun : Result()
    }

    fun check(): Result {
        val recordedVersionCode = dataStore.appVersionCode
        val result = when {
            recordedVersionCode == -1 -> Result.FirstRun
            currentVersionCode > recordedVersionCode -> Result.Newer
            else -> Result.NotNewer
        }
        if (recordedVersionCode != currentVersionCode) {
            dataStore.setAppVersionCode(currentVersionCode)
        }
        return result
    }
}
