/*
 * Orders a tag for a profile through the tag gateway on the IO dispatcher, passing the class,
 * number, type, mailing address and the profile's legacy-user flag, then awaits the Rx result. A
 * result is wrapped as Completed.
 */
package app.vehicles.domain

import kotlinx.coroutines.rx2.await
import app.vehicles.domain.EtagOrderFlow.EtagOrderInput
import app.vehicles.domain.EtagOrderFlow.EtagOrderOutput
import gateway.EtagGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderEtagHolderUseCaseImpl(
    private val etagRepository: EtagGateway
) : EtagOrderFlow {

    override suspend fun execute(input: EtagOrderInput): EtagOrderOutput {
        return try {
            withContext(Dispatchers.IO) {
                val result = etagRepository.orderEtagForProfile(
                    input.profile,
                    input.vehicleClass,
                    input.number,
                    input.type,
                    input.mailingAddress,
                    input.profile.isLegacyUser
                ).await()
                return@withContext EtagOrderOutput.EtagOrderCompleted(result)
            }
        } catch (exception: Exception) {
            // Any exception, including an Rx error that await rethrows, becomes the shared
            // Dismissed instance instead of reaching the caller.
            EtagOrderOutput.EtagOrderDismissed.instance
        }
    }
}
