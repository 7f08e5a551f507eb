/*
 * Confirms that contact details are unchanged by running a personal-info sync, and reports the
 * outcome through LiveData. unchangedSuccessData turns true on subscription and false when the
 * stream ends. Success emits Completed, failure emits a prompt message, and onCleared disposes the
 * subscription.
 */
package com.calviren.citylink.presentation.balance.healthcheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common2.ToastHelper
import app.profile.PersonalInfoSyncer
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.Message
import io.reactivex.disposables.Disposable
import ui2.SingleEventLiveData

class HealthCheckVerifyDetailsViewModel(
    private val confirmContactDetailsUnchangedUseCase: PersonalInfoSyncer
): ViewModel() {

    sealed class NavigationEvent {
        object Completed : NavigationEvent()
    }

    private val navigationEvent = SingleEventLiveData<NavigationEvent>()
    val navigationData: LiveData<NavigationEvent> = navigationEvent

    private val messageEvent = SingleEventLiveData<Message>()
    val messageData: LiveData<Message> = messageEvent

    private val unchangedSuccess = MutableLiveData<Boolean>()
    val unchangedSuccessData: LiveData<Boolean> = unchangedSuccess

    private var disposable: Disposable? = null

    fun confirmUnchanged() {
        // observeOn moves the result callbacks to the main thread, where setting .value is
        // allowed. doFinally runs after success, error or disposal, so the flag returns to false
        // in every case.
        disposable = confirmContactDetailsUnchangedUseCase.syncPersonalInfo()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(ConfirmUnchangedSuccess()::onSuccess)
            .doFinally { unchangedSuccess.value = false }
            .subscribe({
                navigationEvent.value = NavigationEvent.Completed
            }, ConfirmUnchangedError()::onError)

    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private inner class ConfirmUnchangedSuccess {
        fun onSuccess(subscription: Disposable) {
            // postValue is used because doOnSubscribe runs on the subscribing thread, which
            // observeOn does not change.
            unchangedSuccess.postValue(true)
        }
    }

    private inner class ConfirmUnchangedError {
        fun onError(throwable: Throwable) {
            // The prompt has an empty title and a fixed message, whatever the throwable was.
            messageEvent.value = Message.Prompt.Builder()
                .title("")
                .message(StringResourceIds.nothingChangedMessage).build()
            ToastHelper.showToast("'Nothing changed' error handling not yet handled")
        }
    }
}
