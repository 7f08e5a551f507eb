/*
 * Loads the user's profile, fetches its etags, narrows them to the requested vehicle class through
 * the filter query and returns them sorted by start date as a success result. Everything runs on
 * the IO dispatcher, and the profile must arrive first because the etag fetch needs it. Any
 * exception is logged and becomes the empty result.
 */
package app.vehicles.domain

import gateway.AccountGateway
import app.vehicles.domain.EtagsByVehicleClassUseCase.EtagsResult
import app.vehicles.domain.EtagsByVehicleClassUseCase.VehicleClassParams
import gateway.EtagGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetTagsForPreferredVehicleClassUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val etagRepository: EtagGateway,
    private val getFilteredExistingTagsPTOTUseCase: EtagFilterQuery,
) : EtagsByVehicleClassUseCase {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: VehicleClassParams): EtagsResult {
        return try {
            withContext(Dispatchers.IO) {
                val profile = profileRepository.getProfile().await()
                val getExistingTags = async { etagRepository.getEtags(profile, false).await() }
                val existingTags = getExistingTags.await()
                val filteredTags = getFilteredExistingTagsPTOTUseCase.execute(
                    EtagFilterQuery.EtagFilterParams(
                        existingTags,
                        params.vehicleClass
                    )
                )
                // The filter returns wrapper entries, and only the etag inside each is kept for
                // sorting and for the result.
                val etags = filteredTags.filteredTags.map { it.etag }
                // Newest start date first; tags without a start date go last
                val sorted = etags.sortedWith(
                    Comparator { o1, o2 ->
                        val dateComarison = compareValues(
                            o2.startDate?.time ?: 0L,
                            o1.startDate?.time ?: 0L
                        )
                        dateComarison
                    }
                ).toList()
                return@withContext EtagsResult.EtagsSuccessResult(sorted)
            }
        } catch (e: Exception) {
            Timber.e(e)
            EtagsResult.EtagsEmptyResult.INSTANCE
        }
    }
}
