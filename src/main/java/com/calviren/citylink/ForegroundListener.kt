/*
 * Reacts to the app's pause and resume lifecycle events to end or start a survey session when the
 * survey feature toggle is on. Each handler cancels the job from the previous transition before
 * launching its own on a shared main-thread scope. Pausing also empties the duplicate-API-call
 * map. Resuming refreshes rewards for a logged-in user, and it cancels notification 1020 when the
 * toggle is off.
 */
package com.calviren.citylink

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager
import com.calviren.citylink.domain.model.Feature
import com.calviren.citylink.features.survey.SurveyConfigProvider
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.voc.VocTracker
import gateway.AuthGateway
import gateway.ConfigGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import app.rewards.usecases.MineTecComponent
import app.notifications.ConfigProvider

class ForegroundListener(
        private val authRepository: AuthGateway,
        private val appSessionManager: VocTracker,
        private val appSessionConfigProvider: ConfigProvider,
        private val appConfigRepo: ConfigGateway,
        context: Context,
        private val duplicateApiCallsDataManager: DuplicateApiCallsDataManager,
        private val mineTecComponent: MineTecComponent
) : LifecycleObserver {

    private val appContext = context.applicationContext

    /**
     * Main.immediate runs the launched block at once when already on the main thread, up to its
     * first suspension. SupervisorJob keeps one failed launch from cancelling the scope, so later
     * transitions can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private var job: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onBackground() {
        // Cancelling first stops a resume job that is still suspended from starting a session
        // after this pause ends it.
        job?.cancel()
        job = scope.launch {
            try {
                if (appConfigRepo.isFeatureEnabled(Feature.TOGGLE_VOC_ENABLED)) {
                    (appSessionConfigProvider as SurveyConfigProvider).bootStrapConfig { appSessionManager.onSessionEnd() }
                }
            } catch (t: Throwable) {
                Timber.e(t, "Error scheduling stop session for VOC")
            }
        }
        // Clearing on pause means that entries recorded in one foreground session do not carry
        // over into the next one.
        if (duplicateApiCallsDataManager.urlToDataMap.isNotEmpty()) duplicateApiCallsDataManager.urlToDataMap.clear()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onForeground() {
        job?.cancel()
        job = scope.launch {
            try {
                // Rewards are fetched only for LOGGED_IN. Any other auth state skips straight to
                // the survey toggle check.
                if (authRepository.getAuthState() == AuthState.LOGGED_IN) {
                    mineTecComponent.fetchRewards(true)
                }

                if (appConfigRepo.isFeatureEnabled(Feature.TOGGLE_VOC_ENABLED)) {
                    (appSessionConfigProvider as SurveyConfigProvider).bootStrapConfig { appSessionManager.onSessionStart() }
                } else {
                    // With the toggle off, any notification already posted under id 1020 is
                    // removed when the app comes back.
                    NotificationManagerCompat.from(appContext).cancel(1020)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Error fetching config when foregrounding app")
            }
        }
    }
}
