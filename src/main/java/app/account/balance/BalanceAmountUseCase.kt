package app.account.balance

import com.calviren.lib.linktdomain.model.Account

/**
 * Works out the balance text shown on the account balance card for the account's status: the
 * balance amount, a text for a pending account that still owes its opening fee, or nothing.
 */
interface BalanceAmountUseCase {

    fun execute(params: Params): Result

    data class Params(
        val account: Account,
        val balance: Account.Balance
    )

    sealed class Result {
        data class Amount(val amount: String) : Result()

        data class Text(val text: String) : Result()

        object Hidden : Result()
    }
}
