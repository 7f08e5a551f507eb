/*
 * Returns a profile's etags, but only for accounts whose product type may be prompted to order a
 * tag; other accounts get an empty success without any repository call. Cancellation is rethrown
 * so coroutine cancellation still propagates, while every other failure becomes the empty result.
 */
package app.vehicles.domain

import com.calviren.lib.linktdomain.model.ProductType
import app.vehicles.domain.EtagsByProfileUseCase.EtagsByProfileParams
import app.vehicles.domain.EtagsByProfileUseCase.EtagsByProfileResult
import gateway.EtagGateway
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

class GetTagsForPromptToOrderTagUseCaseImpl(
    private val eTagRepository: EtagGateway,
) : EtagsByProfileUseCase {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: EtagsByProfileParams): EtagsByProfileResult {
        return try {
            val productType = params.profile.account.productType
            if (!isPromptEligible(productType)) {
                // An ineligible account yields success with an empty list, which differs from the
                // empty result used for failures.
                return EtagsByProfileResult.EtagsByProfileSuccess(emptyList())
            }
            val etags = eTagRepository.getEtags(params.profile, params.isIncludeInactive).await()
            EtagsByProfileResult.EtagsByProfileSuccess(etags)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EtagsByProfileResult.EtagsByProfileEmptyResult.INSTANCE
        }
    }

    private fun isPromptEligible(productType: ProductType): Boolean {
        // An account is eligible only when its product type is neither taxi nor the RX_TGLSS
        // legacy type.
        return productType.isTaxi.not() &&
            productType != ProductType.LegacyProductType.RX_TGLSS
    }
}
