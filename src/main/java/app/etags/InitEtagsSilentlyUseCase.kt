package app.etags

import cv.a_2
import kotlinx.coroutines.withContext
import gateway.AccountGateway
import gateway.EtagGateway
import app.vehicles.domain.ProductAvailabilityQuery
import vu.a1_2

/**
 * Loads the etags of the current profile in the background when its product needs them.
 * Failures are logged, not rethrown.
 */
class InitEtagsSilentlyUseCase(
    private val profileRepository: AccountGateway,
    private val etagRepository: EtagGateway,
    private val shouldFetchTagsForPTOTUseCase: ProductAvailabilityQuery
) {

    /**
     * clearMemoryCached is passed through to getEtags as shouldClearMemoryCachedEtags.
     */
    suspend fun execute(clearMemoryCached: Boolean = false) {
        // Any Exception thrown in this block, including from the profile lookup, ends in the
        // catch, so nothing is fetched after it.
        try {
            withContext(a1_2.b()) {
                val profile = a_2.b(profileRepository.getProfile())
                val shouldFetch = shouldFetchTagsForPTOTUseCase.execute(
                    ProductAvailabilityQuery.ProductAvailabilityParams(profile.tenant, profile.account.productType)
                )
                // Etags are loaded only when the query says this tenant and product type need
                // them.
                if (shouldFetch) {
                    a_2.b(
                        etagRepository.getEtags(
                            profile = profile,
                            shouldClearMemoryCachedEtags = clearMemoryCached
                        )
                    )
                }

            }
        } catch (exception: Exception) {
            // The exception is handed to rw.a_2.d and not rethrown.
            rw.a_2.d(exception)
        }
    }
}
