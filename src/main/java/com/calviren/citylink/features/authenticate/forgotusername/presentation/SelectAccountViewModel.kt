/*
 * Re-runs the username lookup for the account a user picked from several matches, and turns the
 * outcome into LiveData events. attachSharedViewModel must run before any search, because the
 * search reads criteria and form values through the lateinit sharedViewModel. selectAccount stores
 * the choice so that searchSelectedAccount can repeat the same search. Each search sets loading
 * while it is subscribed, then publishes a delivery request, a no-contact state or an error
 * message. Only one subscription is held at a time, and it is disposed when the view model is
 * cleared.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.analytics.ForgotUsernameAnalytics
import app.forgotusername.ForgotUsernameInteractor
import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.Message
import io.reactivex.disposables.Disposable
import ui2.SingleEventLiveData
import dialog.DialogHelper
import timber.log.Timber

class SelectAccountViewModel(
        private val findUsernameUseCase: ForgotUsernameInteractor,
        private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics
) : ViewModel() {
    
    /**
     * These are the results the screen reacts to. Idle is what resetSearchState publishes to clear
     * a previous result.
     */
    sealed class SearchState {
        data class RequestUsernameDelivery(val searchCriteria: FindUsernameSearchCriteria, val contactDetails: ContactDetails) : SearchState()
        object Idle : SearchState()
        object NoContactDetails : SearchState()
    }

    private var disposable: Disposable? = null

    /**
     * Guards sharedViewModel so that later attach calls cannot swap the instance that searches
     * read from.
     */
    private var sharedViewModelSet = false

    private lateinit var sharedViewModel: VerifyIdentityViewModel
    /**
     * Set only by selectAccount, so calling searchSelectedAccount before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchedAccount: FindUsernameResult.MultipleAccountsFound.AccountChoice

    // Loading activity
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSearchState = SingleEventLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    private val mutableSelecting = MutableLiveData<Boolean>()
    val selecting: LiveData<Boolean> = mutableSelecting

    private val mutableError = SingleEventLiveData<Message>()
    val errorMessage: LiveData<Message> = mutableError


    private fun searchForAccount(accountId: String) {
        val previousSearchCriteria = sharedViewModel.primarySearchCriteria
        val firstName = sharedViewModel.formState.firstName
        val lastName = sharedViewModel.formState.lastName
        val lpn = sharedViewModel.formState.lpn
        // Falls back to the account entered in the form when the primary search had none
        val account = if (sharedViewModel.primarySearchCriteria.account.isNullOrEmpty()) sharedViewModel.formState.accountNumber else sharedViewModel.primarySearchCriteria.account

        // Keeps the primary search criteria, refreshes the name and plate fields from the current
        // form, and narrows the search to the chosen accountId.
        val searchCriteria = previousSearchCriteria.copy(
            firstName = firstName,
            lastName = lastName,
            vrn = lpn,
            account = account,
            accountId = accountId
        )

        // Disposing the previous subscription first means a repeated selection cancels the older
        // request, so only the latest result reaches handleSearchResult.
        disposable?.dispose()
        // doOnSubscribe and doFinally bracket the request, so loading becomes true at the start
        // and false after success, error or disposal.
        disposable = findUsernameUseCase.findUsername(searchCriteria)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                { handleSearchResult(it, searchCriteria) },
                this::onError
            )
    }

    private fun onError(e: Throwable) {
        Timber.d(e)
        // Network and timeout failures get their own dialogs. Any other throwable, including the
        // UnexpectedInternalException raised by handleSearchResult, maps to the generic error.
        val message = when (e) {
            is NoNetworkException -> DialogHelper.noNetworkError()
            is TimeOutException -> DialogHelper.timeoutError()
            else -> DialogHelper.genericError()
        }
        mutableError.value = message
    }

    private fun handleSearchResult(result: FindUsernameResult, criteria: FindUsernameSearchCriteria) {
        when (result) {
            is FindUsernameResult.UniqueUserFound -> {
                when {
                    // When contactDetails is null, both safe calls yield null and isNullOrEmpty is
                    // true, so this branch wins. The !! below therefore only runs on non-null
                    // details that have an email or a mobile.
                    result.contactDetails?.email.isNullOrEmpty() &&
                            result.contactDetails?.mobile.isNullOrEmpty() -> {
                        mutableSearchState.value = SearchState.NoContactDetails
                    }
                    else -> {
                        val contactDetails = result.contactDetails!!
                        mutableSearchState.value = SearchState.RequestUsernameDelivery(criteria, contactDetails)
                    }
                }
            }

            else -> onError(UnexpectedInternalException("After selecting one of the presented account options the search for that account failed."))
        }
    }

    /**
     * Attaches the shared view model; only the first call takes effect.
     */
    internal fun attachSharedViewModel(sharedViewModel: VerifyIdentityViewModel) {
        if (!sharedViewModelSet) {
            sharedViewModelSet = true
            this.sharedViewModel = sharedViewModel
        }

        // Analytics are tracked on every call, not only on the first attach.
        forgotUserNameAndPasswordAnalytics.trackMultipleAccountsFound()
    }

    /**
     * Notify the view model that the account has been selected and search for it.
     */
    fun selectAccount(matchedAccount: FindUsernameResult.MultipleAccountsFound.AccountChoice) {
        mutableSelecting.value = true

        this.matchedAccount = matchedAccount
        searchSelectedAccount()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun resetSearchState() {
        mutableSearchState.value = SearchState.Idle
    }

    fun searchSelectedAccount() {
        // Reuses the last chosen account, so this can repeat the lookup after an error without a
        // new selection.
        searchForAccount(matchedAccount.accountId)
    }
}
