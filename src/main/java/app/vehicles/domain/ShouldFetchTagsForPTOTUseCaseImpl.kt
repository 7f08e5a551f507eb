/*
 * Decides whether prompt-to-order tags should be fetched: true only when the availability manager
 * accepts the tenant and the product type is not RX_TGLSS.
 */
package app.vehicles.domain

import com.calviren.lib.linktdomain.model.ProductType
import tenant.PromptToOrderTagAvailabilityManager

class ShouldFetchTagsForPTOTUseCaseImpl(
    private val promptToOrderTagAvailabilityManager: PromptToOrderTagAvailabilityManager,
): ProductAvailabilityQuery {
    override suspend fun execute(params: ProductAvailabilityQuery.ProductAvailabilityParams): Boolean = with(params) {
        // checkTenant runs before the product check, so it is called even for RX_TGLSS.
        val available = promptToOrderTagAvailabilityManager.checkTenant(tenant)
        // Prompt to order tags should not be available for RX_TGLSS products
        val validProduct = productType != ProductType.LegacyProductType.RX_TGLSS
        return@with available && validProduct
    }
}
