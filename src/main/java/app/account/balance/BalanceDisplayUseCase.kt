package app.account.balance

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Tenant

/**
 * Works out the balance to show for an account: its fetched balance, or for a pending account the
 * opening fee still owed. Hidden when it cannot be worked out.
 */
interface BalanceDisplayUseCase {

    suspend fun execute(params: Params): Result

    data class Params(
        val account: Account,
        val tenant: Tenant
    )

    sealed class Result {
        data class Balance(val balance: Account.Balance) : Result()

        object Hidden : Result()
    }
}
