/*
 * Runs a session inactivity check as a coroutine on the main dispatcher. startTimer waits one
 * timeout period, then keeps comparing the stored last-interaction time with sessionTimeoutMs.
 * When the timeout is reached, it calls the card manager and then onTimeout. recordActivity
 * refreshes that stored time, and stopTimer cancels the loop.
 */
package app.auth.inactivity

import app.config.EncryptedCardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tenantconfig.AppConfig
import app.datastore.AppDataStore

class InactivityTimer(
    private val dataStore: AppDataStore,
    private val localProperties: AppConfig,
    private val encryptedCardManager: EncryptedCardManager
) {

    private val timerScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private var timerJob: Job? = null
    private var isTimerActive = false

    var onTimeout: () -> Unit = {}

    fun startTimer() {
        // Cancelling the previous job first keeps a single check loop running across repeated
        // starts.
        timerJob?.cancel()
        timerJob = timerScope.launch {
            // Wait one full timeout period before the first inactivity check
            delay(localProperties.sessionTimeoutMs)

            isTimerActive = true
            while (isTimerActive && isActive) {
                val elapsed = System.currentTimeMillis() - dataStore.lastInteraction
                if (elapsed >= localProperties.sessionTimeoutMs) {
                    encryptedCardManager.onInactivityTimeout()
                    onTimeout.invoke()
                    // After a timeout, a full period passes before rechecking, so without new
                    // activity it fires again once per period.
                    delay(localProperties.sessionTimeoutMs)
                } else {
                    // For example, with a 60000 ms timeout and 45000 ms elapsed, it sleeps 15000
                    // ms and then rechecks.
                    val remaining = localProperties.sessionTimeoutMs - elapsed
                    delay(remaining)
                }
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        isTimerActive = false
    }

    fun recordActivity() {
        dataStore.lastInteraction = System.currentTimeMillis()
    }

    fun isTimerActive(): Boolean = isTimerActive
}
