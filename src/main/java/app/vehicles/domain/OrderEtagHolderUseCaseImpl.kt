package app.vehicles.domain

import kotlinx.coroutines.rx2.await
import gateway.EtagGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderEtagHolderUseCaseImpl(
    private val etagRepository: EtagGateway
) : EtagOrderFlow {

    override suspend fun execute(input: EtagOrderInput): EtagOrderOutput {
        return try {
            withContext(Dispatchers.IO) {
                // The legacy flag comes from the profile itself. Number and type are passed as
                // tagId and rfid.
                val result = etagRepository.orderEtagForProfile(
                    profile = input.profile,
                    vehicleClass = input.vehicleClass,
                    tagId = input.number,
                    rfid = input.type,
                    shippingAddress = input.mailingAddress,
                    isLegacy = input.profile.isLegacyUser
                ).await()
                return@withContext EtagOrderOutput.EtagOrderCompleted(result)
            }
        } catch (exception: Exception) {
            // Any failure in the order call yields Dismissed, and the exception detail is dropped.
            EtagOrderOutput.EtagOrderDismissed
        }
    }
}
