/*
 * Exposes a nullable UI state for a balance widget, which stays null until a first balance
 * emission finds an account. On construction it collects the balance component's flow. For each
 * emission it reads the current profile's account and maps the balance state to one of three
 * UiState kinds. Status and product labels are chosen from the account's product type and status.
 * refresh only asks the balance component to show loading, and the resulting state comes back
 * through the same collection.
 */
package com.calviren.citylink.presentation.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.linktdomain.model.Account
import gateway.AccountGateway
import app.balance2.BalanceViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.account.balance.BalanceAmountUseCase
import viewutil.AccountStatusMapper

class AccountBalanceViewModel(
    private val profileRepository: AccountGateway,
    private val accountBalanceInitializerComponent: BalanceViewModel,
    private val getBalanceOnAccountStatus: BalanceAmountUseCase,
) : ViewModel() {

    /**
     * Every variant carries showTopUp and active: StatusState is used on a balance error,
     * BalanceState when a loaded balance yields an amount or text, and LabelState otherwise.
     */
    sealed class UiState(
        val showTopUp: Boolean,
        val active: Boolean
    ) {
        class StatusState(
            val statusRes: Int,
            showTopUp: Boolean,
            active: Boolean
        ) : UiState(showTopUp, active)

        class BalanceState(
            val text: String,
            val statusRes: Int,
            showTopUp: Boolean,
            active: Boolean
        ) : UiState(showTopUp, active)

        class LabelState(
            val labelRes: Int,
            showTopUp: Boolean,
            active: Boolean
        ) : UiState(showTopUp, active)
    }

    /**
     * For non-prepaid accounts, any status not listed falls back to the active resource.
     */
    private val Account.nonPrepaidStatusText
        get() = when (this.status) {
            Account.Status.SUSPENDED -> IntResourceIds.statusSuspended
            Account.Status.ACCOUNT_PENDING -> IntResourceIds.statusPending
            Account.Status.ACTIVE -> IntResourceIds.statusActive
            Account.Status.OVERDUE -> IntResourceIds.statusOverdue
            else -> IntResourceIds.statusActive
        }

    /**
     * For prepaid accounts, pending and any unlisted status take their resource from
     * AccountStatusMapper.getStatusColorRes, while suspended and active use fixed resources.
     */
    private val Account.prepaidStatusText
        get() = when (this.status) {
            Account.Status.SUSPENDED -> IntResourceIds.statusSuspended
            Account.Status.ACCOUNT_PENDING -> AccountStatusMapper.getStatusColorRes(this.status)
            Account.Status.ACTIVE -> IntResourceIds.statusActive
            else -> AccountStatusMapper.getStatusColorRes(this.status)
        }

    /**
     * Holds null until the first emission that finds a profile with an account.
     */
    private val mutableState = MutableStateFlow<UiState?>(null)

    val state: StateFlow<UiState?> = mutableState.asStateFlow()

    /**
     * Collection starts at construction and runs in viewModelScope until the view model is
     * cleared.
     */
    init {
        checkBalance()
    }

    /**
     * Selects between the prepaid and non-prepaid status mappings by product type.
     */
    private fun Account.statusText(): Int =
        if (this.productType.isPrepaid()) this.prepaidStatusText else this.nonPrepaidStatusText

    /**
     * Used for LabelState, when no balance text is available.
     */
    private val Account.productLabel: Int
        get() = if (this.productType.isPrepaid()) {
            StringResourceIds.prepaidProductLabel
        } else {
            StringResourceIds.postpaidProductLabel
        }

    private fun checkBalance() {
        this@AccountBalanceViewModel.viewModelScope.launch {
            // The profile is read again on every balance emission; if it or its account is null,
            // the emission is skipped and the previous state stays.
            accountBalanceInitializerComponent.observeBalance().collect { balanceState ->

                profileRepository.getCurrentProfile()?.account?.let { account ->
                    val showTopUp = !account.productType.isPrepaid()
                    // active is true only for ACTIVE status, and showTopUp above is true only for
                    // non-prepaid products.
                    val active = account.status == Account.Status.ACTIVE

                    // Loaded and Error have their own branches, and any other balance state shows
                    // just the product label.
                    when (balanceState) {
                        is BalanceViewModel.BalanceState.Loaded -> {
                            // Amount and Text results both become BalanceState with their string,
                            // and any other result falls back to the product label.
                            val value = getBalanceOnAccountStatus.execute(
                                BalanceAmountUseCase.Params(account, balanceState.balance)
                            )
                            mutableState.value = when (value) {
                                is BalanceAmountUseCase.Result.Amount -> UiState.BalanceState(
                                    value.amount,
                                    account.statusText(),
                                    showTopUp,
                                    active
                                )

                                is BalanceAmountUseCase.Result.Text -> UiState.BalanceState(
                                    value.text,
                                    account.statusText(),
                                    showTopUp,
                                    active
                                )

                                else -> UiState.LabelState(account.productLabel, showTopUp, active)
                            }
                        }

                        is BalanceViewModel.BalanceState.Error -> {
                            // On a balance error only the account status is shown, with no balance
                            // text.
                            mutableState.value = UiState.StatusState(
                                account.statusText(),
                                showTopUp,
                                active
                            )
                        }

                        else -> mutableState.value = UiState.LabelState(
                            account.productLabel,
                            showTopUp,
                            active
                        )
                    }
                }
            }
        }
    }

    /**
     * Does not change state directly: it tells the balance component to show loading, and any new
     * state arrives through the collection started in init.
     */
    fun refresh() {
        this.accountBalanceInitializerComponent.showLoading(true)
    }
}
