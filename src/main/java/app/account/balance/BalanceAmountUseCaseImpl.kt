/*
 * Turns an account's status and balance into what the balance card shows: amounts are formatted
 * with DateFormatter.formatAmount, and the pending-fee text comes from the resource provider with
 * that formatted amount filled in.
 */
package app.account.balance

import app.time2.DateFormatter
import com.calviren.citylink.R
import com.calviren.lib.linktdomain.model.Account
import resources.ResourceProvider
import javax.inject.Inject

class BalanceAmountUseCaseImpl @Inject constructor(
    private val resources: ResourceProvider
) : BalanceAmountUseCase {

    /**
     * A pending account shows the opening fee it owes; a suspended account shows no balance;
     * every other status shows the balance amount.
     */
    override fun execute(params: BalanceAmountUseCase.Params): BalanceAmountUseCase.Result {
        // Only the two amounts of this balance are read; its other fields play no part in the
        // result.
        val balance = params.balance
        return when (params.account.status) {
            Account.Status.ACCOUNT_PENDING -> {
                val amountDue = balance.amountDue
                // A pending account with no amount due gets Hidden, not a fee text with an empty
                // amount.
                if (amountDue != null) {
                    BalanceAmountUseCase.Result.Text(
                        resources.getString(
                            R.string.balance_opening_fee_owing,
                            DateFormatter.formatAmount(amountDue.amount)
                        )
                    )
                } else {
                    BalanceAmountUseCase.Result.Hidden
                }
            }

            // A suspended account hides the balance even when one was fetched.
            Account.Status.SUSPENDED -> BalanceAmountUseCase.Result.Hidden

            else -> BalanceAmountUseCase.Result.Amount(DateFormatter.formatAmount(balance.amount))
        }
    }
}
