/*
 * Loads a profile's vehicle agreements and e-tags, using the caller's profile or fetching one,
 * with the enabled flag passed to both lookups. On the IO dispatcher the two lookups run as
 * concurrent children, and Loaded is built only after both finish. Cancellation is rethrown, and
 * any other failure is logged and becomes Failed.
 */
package app.vehicles.domain

import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Profile
import gateway.AccountGateway
import gateway.EtagGateway
import gateway.VehicleGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetVehiclesAndTagsUseCaseImpl(
    private val etagRepository: EtagGateway,
    private val vehicleRepository: VehicleGateway,
    private val profileRepository: AccountGateway,
) : ProfileAgreementQuery {
    override suspend fun execute(
        inputState: ProfileAgreementQuery.ProfileParams
    ): ProfileAgreementQuery.ProfileAgreementResult {
        return try {
            withContext(Dispatchers.IO) {
                // The profile must be ready first because both lookups below depend on it.
                val profile = inputState.profile ?: profileRepository.getProfile().await()

                val tagsDeferred: Deferred<List<EtagDetails>> = async {
                    etagRepository.getEtags(profile, inputState.isEnabled).await()
                }

                val essentialsDeferred: Deferred<List<VehicleAgreement>> = async {
                    loadVehicleAgreements(profile, inputState.isEnabled).await()
                }

                // If either child throws, withContext cancels the other and rethrows, so the catch
                // gives Failed and never a partial result.
                ProfileAgreementQuery.ProfileAgreementResult.Loaded(
                    essentialsDeferred.await(),
                    tagsDeferred.await (),
                )
            }
        }
        catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not turned into Failed; this catch must
            // stay ahead of the Exception catch, which would also match it.
            throw e
        }
        catch (e: Exception) {
            // Any other exception from the profile, tag or vehicle fetch ends up here.
            Timber.d(e)
            ProfileAgreementQuery.ProfileAgreementResult.Failed.instance
        }
    }

    // Legacy users are looked up by account and agreement, others by account only.
    private fun loadVehicleAgreements(profile: Profile, enabled: Boolean) =
        if (profile.isLegacyUser) {
            vehicleRepository.getVehicleAgreementsLegacy(
                profile.account.accountId,
                profile.account.agreementId!!,
                enabled
            )
        } else {
            vehicleRepository.getVehicleAgreements(
                profile.account.accountId,
                enabled
            )
        }
}
