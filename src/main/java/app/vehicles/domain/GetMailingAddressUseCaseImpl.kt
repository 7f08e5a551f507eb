/*
 * Fetches the account profile on the IO dispatcher and turns its mail address into a result: Found
 * with the address, or Empty when the addresses or the mail address is null.
 */
package app.vehicles.domain

import gateway.AccountGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetMailingAddressUseCaseImpl(
    val profileRepository: AccountGateway
) : AddressQuery {
    override suspend fun execute(input: Unit): AddressQuery.AddressResult {
        return withContext(Dispatchers.IO) {
            try {
                val profile = profileRepository.getProfile().await()
                val mailAddress = profile.account.addresses?.mailAddress
                if (mailAddress != null) {
                    AddressQuery.AddressResult.Found(mailAddress)
                } else {
                    AddressQuery.AddressResult.Empty.instance
                }
            } catch (e: Exception) {
                // A failed fetch gives NoAddress, which is kept apart from Empty for a profile
                // that lacks an address.
                AddressQuery.AddressResult.NoAddress.instance
            }
        }
    }
}
