/*
 * Loads the current profile and then its vehicle agreements on the IO dispatcher, choosing the
 * legacy or the standard gateway call by the profile's legacy flag. Cancellation is rethrown, and
 * any other exception from either fetch becomes the empty result.
 */
package app.vehicles.domain

import com.calviren.lib.linktdomain.model.Profile
import app.vehicles.domain.VehicleAgreementsUseCase.VehicleAgreementsParams
import app.vehicles.domain.VehicleAgreementsUseCase.VehicleAgreementsResult
import gateway.AccountGateway
import gateway.VehicleGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class GetVehicleAgreementsUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val vehicleRepository: VehicleGateway,
) : VehicleAgreementsUseCase {
    // Legacy accounts are looked up by account and agreement id
    private fun loadAgreements(profile: Profile, filterRelatedVrns: Boolean) =
        if (profile.isLegacyUser) {
            vehicleRepository.getVehicleAgreementsLegacy(
                profile.account.accountId,
                profile.account.agreementId!!,
                filterRelatedVrns
            )
        } else {
            vehicleRepository.getVehicleAgreements(
                profile.account.accountId,
                filterRelatedVrns
            )
        }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: VehicleAgreementsParams): VehicleAgreementsResult {
        return try {
            withContext(Dispatchers.IO) {
                val profile = profileRepository.getProfile().await()
                // The isOnlyActive flag from the params is passed as the gateway's
                // filterRelatedVrns argument.
                val agreements = loadAgreements(profile, params.isOnlyActive)
                // The call built by loadAgreements is only awaited here, inside the IO context and
                // the try block.
                VehicleAgreementsResult.VehicleAgreementsSuccess(agreements.await())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VehicleAgreementsResult.VehicleAgreementsEmptyResult.INSTANCE
        }
    }
}
