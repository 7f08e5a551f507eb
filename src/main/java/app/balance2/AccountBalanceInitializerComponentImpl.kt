/*
 * Publishes the current profile's account balance as a state flow that starts at null. showLoading
 * chooses the path from the current profile: a forced fetch through the balance use case for
 * non-legacy users, a check that reuses a balance already on the account and fetches only when
 * there is none, or Idle when there is no profile. All fetches run in one main-thread scope and
 * share the isFetching flag and the balance state. As a result, a request made while a fetch is in
 * flight is ignored, and so is any request once the state is Error.
 */
package app.balance2

import app.account.balance.BalanceDisplayUseCase
import app.coroutines.DispatcherProvider
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import gateway.AccountGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AccountBalanceInitializerComponentImpl(
    private val profileRepository: AccountGateway,
    private val updateProfileAccountBalanceUseCase: BalanceDisplayUseCase,
    private val coroutineContextProvider: DispatcherProvider,
) : BalanceViewModel {

    /**
     * Dispatchers.Main.immediate runs a launched block at once when the caller is already on the
     * main thread, so isFetching is set before launch returns. SupervisorJob keeps one failed
     * child from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * A null state means nothing has been requested yet. Observers only see the read-only view
     * held in balanceFlow.
     */
    private val balanceState = MutableStateFlow<BalanceViewModel.BalanceState?>(null)
    private val balanceFlow = balanceState.asStateFlow()
    private var isFetching = false

    private fun checkAccountBalance(profile: Profile) {
        val currentLoadState = balanceState.value
        // isFetching marks a fetch in flight, since fetchAndUpdateAccountBalance sets it first, so
        // calls made during a fetch are dropped.
        if (currentLoadState is BalanceViewModel.BalanceState.Error || isFetching) return
        scope.launch {
            // A balance already carried by the profile is shown without calling the use case. Only
            // a null balance leads to a fetch.
            val balance = profile.account.balance
            if (balance != null) {
                balanceState.emit(
                    BalanceViewModel.BalanceState.Loaded(
                        balance
                    )
                )
            } else {
                fetchAndUpdateAccountBalance(profile.account, profile.tenant)
            }
        }
    }

    private suspend fun fetchAndUpdateAccountBalance(
        account: Account,
        tenant: Tenant,
    ) {
        // The flag is cleared in finally so that it is reset even when execute throws. Otherwise
        // every later check and refresh would return early.
        isFetching = true
        try {
            when (
                val result = updateProfileAccountBalanceUseCase.execute(
                    BalanceDisplayUseCase.Params(
                        account = account,
                        tenant = tenant,
                    )
                )
            ) {
                is BalanceDisplayUseCase.Result.Balance -> {
                    // A Balance result whose balance is null becomes Idle through toBalanceState,
                    // the same state a Hidden result gives.
                    balanceState.emit(
                        result.balance.toBalanceState(),
                    )
                }
                is BalanceDisplayUseCase.Result.Hidden -> {
                    balanceState.emit(
                        BalanceViewModel.BalanceState.Idle.INSTANCE,
                    )
                }
            }
        } finally {
            isFetching = false
        }
    }

    private fun forceRefreshAccountBalance(profile: Profile) {
        val balanceState = balanceState.value
        // Unlike checkAccountBalance, this ignores any balance already on the profile and always
        // goes to the use case.
        if (balanceState is BalanceViewModel.BalanceState.Error || isFetching) return
        scope.launch {
            fetchAndUpdateAccountBalance(
                profile.account,
                profile.tenant,
            )
        }
    }

    override fun showLoading(forceRefresh: Boolean) {
        val currentProfile = profileRepository.getCurrentProfile()
        when {
            // Legacy users never force a fetch. When forceRefresh is set they fall to the next
            // branch and get the normal check.
            forceRefresh && currentProfile != null && !currentProfile.isLegacyUser -> {
                forceRefreshAccountBalance(currentProfile)
            }

            currentProfile != null -> {
                checkAccountBalance(currentProfile)
            }

            else -> {
                // The value is set directly rather than emitted, so this branch needs no
                // coroutine.
                balanceState.value = BalanceViewModel.BalanceState.Idle.INSTANCE
            }
        }
    }

    private fun Account.Balance?.toBalanceState(): BalanceViewModel.BalanceState {
        return this?.let {
            BalanceViewModel.BalanceState.Loaded(
                it,
            )
        } ?: BalanceViewModel.BalanceState.Idle.INSTANCE
    }

    override fun observeBalance(): StateFlow<BalanceViewModel.BalanceState?> = balanceFlow
}
