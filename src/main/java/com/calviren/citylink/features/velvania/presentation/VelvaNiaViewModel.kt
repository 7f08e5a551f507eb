/*
 * Runs a feature outage check on viewModelScope and reports the outcome as one SystemOutageStatus,
 * plus loading flags, for VelvaNiaView to render. The checker's verdict picks the path: Available
 * continues, Partial looks up an outage config to describe, and Unavailable sends the user to
 * splash. Any failure other than cancellation is treated like Available, and loading is reset to
 * false whenever the coroutine ends.
 */
package com.calviren.citylink.features.velvania.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.config.domain.model.SystemOutageConfig
import ui2.SingleEventLiveData
import app.feature.FeatureGate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.velvania.OutageAvailabilityChecker
import app.velvania.OutageAvailabilityChecker.OutageStatus
import app.velvania.SystemOutageConfigUseCase

class VelvaNiaViewModel(
    private val checkIfOutageIsAvailableForFeatureUseCase: OutageAvailabilityChecker,
    private val getSystemOutageConfigUseCase: SystemOutageConfigUseCase,
) : ViewModel() {
    /**
     * setValue is called directly, which LiveData allows only on the main thread; viewModelScope
     * runs on the main dispatcher.
     */
    private val mutableStatus = SingleEventLiveData<SystemOutageStatus>()
    val status: LiveData<SystemOutageStatus> = mutableStatus

    private val mutableLoading = SingleEventLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Each call launches an independent coroutine, so overlapping calls each post their own status
     * in the order they finish.
     */
    fun onVelvaNiaCheck(checkVelvaNiaParams: FeatureGate): Job {
        return viewModelScope.launch {
            // Non-interactive checks run without the modal, yet still post loading=false in
            // finally.
            if (checkVelvaNiaParams.isInteractive) {
                mutableLoading.value = true
            }
            try {
                try {
                    val outageStatus = checkIfOutageIsAvailableForFeatureUseCase.checkOutageAvailable(
                        featureKey = checkVelvaNiaParams.featureKey,
                        tenant = checkVelvaNiaParams.tenant,
                        // The gate's fifth flag is the caller's legacy-account flag (LoginViewModel passes
                        // result.legacy); an interactive check reads the latest status, not the cached one.
                        legacyAllowed = checkVelvaNiaParams.isSilent,
                        fetchLatest = checkVelvaNiaParams.isInteractive,
                    )

                    when (outageStatus) {
                        OutageStatus.Available ->
                            mutableStatus.value = SystemOutageStatus.ContinueStatus(checkVelvaNiaParams.continuation)

                        // Partial needs a second lookup. With a config, the sheet explains the
                        // outage; without one, a generic sheet is shown. Both carry fallback
                        // rather than continuation.
                        OutageStatus.Partial -> {
                            val outageStatusDetails =
                                getSystemOutageConfigUseCase.getSystemOutageConfig(
                                    checkVelvaNiaParams.featureKey,
                                    checkVelvaNiaParams.tenant,
                                )

                            if (outageStatusDetails != null) {
                                mutableStatus.value =
                                    SystemOutageStatus.OutageDetailsStatus(
                                        outage = outageStatusDetails,
                                        continuation = checkVelvaNiaParams.fallback,
                                    )
                            } else {
                                mutableStatus.value = SystemOutageStatus.FallbackStatus(checkVelvaNiaParams.fallback)
                            }
                        }

                        OutageStatus.Unavailable -> mutableStatus.value = SystemOutageStatus.SplashNavigation
                    }
                } catch (ex: Exception) {
                    // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                    // being handled as a failed check.
                    if (ex is CancellationException) throw ex
                    // A failed check lets the user continue as if the feature were available.
                    mutableStatus.value = SystemOutageStatus.ContinueStatus(checkVelvaNiaParams.continuation)
                }
            } finally {
                // Runs on success, failure and cancellation alike, so the modal does not stay up
                // after the coroutine ends.
                mutableLoading.value = false
            }
        }
    }

    /**
     * ContinueStatus requires a callback, the two sheet statuses take a nullable one, and
     * SplashNavigation carries none.
     */
    sealed class SystemOutageStatus {
        class ContinueStatus(val continuation: () -> Unit) : SystemOutageStatus()

        class FallbackStatus(val continuation: (() -> Unit)?) : SystemOutageStatus()

        class OutageDetailsStatus(
            val outage: SystemOutageConfig,
            val continuation: (() -> Unit)?,
        ) : SystemOutageStatus()

        object SplashNavigation : SystemOutageStatus()
    }
}
