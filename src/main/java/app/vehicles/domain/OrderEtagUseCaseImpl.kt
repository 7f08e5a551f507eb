/*
 * Orders an eTag for the input's vehicle and mailing address on the profile's account, and maps
 * the outcome to an address update result. The gateway call runs on the IO dispatcher and is
 * awaited as a coroutine, and what it returns is wrapped in Completed.
 */
package app.vehicles.domain

import app.vehicles.domain.AddressUpdateFlow.AddressUpdateInput
import app.vehicles.domain.AddressUpdateFlow.AddressUpdateOutput
import com.calviren.citylink.domain.model.etags.OrderReason
import gateway.EtagGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Orders new eTags for the profile's account, as OrderProcessor does for a new tag.
 */
class OrderEtagUseCaseImpl(
    private val etagRepository: EtagGateway
) : AddressUpdateFlow {

    override suspend fun execute(input: AddressUpdateInput): AddressUpdateOutput {
        return try {
            withContext(Dispatchers.IO) {
                val profile = input.profile
                // The reason is always ADDITION here; account and agreement ids, personal info and
                // the legacy flag come from the profile, while vehicle class, number and mailing
                // address come from the input.
                val result = etagRepository.orderEtag(
                    profile.account.accountId,
                    profile.account.agreementId,
                    profile.personalInfo,
                    input.vehicleClass,
                    input.number,
                    OrderReason.ADDITION,
                    null,
                    null,
                    input.mailingAddress,
                    profile.isLegacyUser
                ).await()
                AddressUpdateOutput.AddressUpdateCompleted(result)
            }
        } catch (exception: Exception) {
            // Any failure in the order call yields Dismissed.
            AddressUpdateOutput.AddressUpdateDismissed.instance
        }
    }
}
