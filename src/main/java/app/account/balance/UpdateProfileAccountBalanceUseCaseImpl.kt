/*
 * Works out the balance to display for an account and runs the work on the dispatcher from
 * DispatcherProvider. A non-pending account returns the balance fetched from the gateway. A
 * pending account gets a balance built from the tenant's opening fee for its product type; that
 * balance is stored through updateBalance and then returned. Any other exception turns into
 * Hidden, so the caller hides the balance instead of failing.
 */
package app.account.balance

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType

import app.coroutines.DispatcherProvider

import kotlinx.coroutines.rx2.await

import gateway.AccountGateway
import gateway.ConfigGateway

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

class UpdateProfileAccountBalanceUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val coroutineContextProvider: DispatcherProvider,
    private val appConfigRepository: ConfigGateway
) : BalanceDisplayUseCase {

    override suspend fun execute(params: BalanceDisplayUseCase.Params): BalanceDisplayUseCase.Result {
        return try {

            withContext(coroutineContextProvider.getDispatcher()) {
                if (params.account.status != Account.Status.ACCOUNT_PENDING) {
                    // Fetch the account balance unless the account is pending
                    val accountBalance = profileRepository.fetchAccountBalance(params.account)
                    return@withContext BalanceDisplayUseCase.Result.Balance(accountBalance)
                }

                // The cast assumes a Galileo product type. Any other type throws
                // ClassCastException, which ends in Hidden. await suspends until the Rx source
                // gives the config.
                val openingFees = appConfigRepository.observeTenantConfig(params.tenant).map { tenantConfig ->
                    when (params.account.productType as ProductType.GalileoProductType) {
                        is ProductType.GalileoProductType.Prepaid -> tenantConfig.openingFees.prepaid
                        is ProductType.GalileoProductType.Postpaid -> tenantConfig.openingFees.postpaid
                    }
                }.await()

                // A pending account shows the negated opening fee, with the fee as amount due
                val accountBalance =
                    Account.Balance(openingFees.negate(), Account.AmountDue(openingFees))

                // The derived balance is stored before it is returned, and a failure here also
                // ends in Hidden.
                profileRepository.updateBalance(accountBalance)

                BalanceDisplayUseCase.Result.Balance(accountBalance)
            }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            BalanceDisplayUseCase.Result.Hidden
        }
    }

}
