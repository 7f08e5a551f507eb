package app.vehicles.domain

import tenant.PromptToOrderTagAvailabilityManager
import com.calviren.lib.linktdomain.model.ProductType

class IsPromptToOrderTagAvailableUseCaseImpl(
    private val promptToOrderTagAvailabilityManager: PromptToOrderTagAvailabilityManager
): ProductAccessQuery {
    /**
     * Checks run in order and stop at the first failure: exempt or commercial, then a tenant the
     * availability manager rejects, then a missing product type each give false.
     */
    override suspend fun execute(inputState: ProductAccessQuery.ProductAccessParams): Boolean {
        if (inputState.isExempt || inputState.isCommercial) return false
        if (!promptToOrderTagAvailabilityManager.checkTenant(inputState.tenant)) return false

        val productType = inputState.productType ?: return false
        return isEligibleProductType(productType, inputState.isDiscounted)
    }

    private fun isEligibleProductType(productType: ProductType, isDiscounted: Boolean): Boolean {
        // For example, a non-discounted RX_CONSA gives true, and the same type discounted gives
        // false. A Galileo type passes unless it is a taxi, and any other subtype is false.
        return when (productType) {
            is ProductType.LegacyProductType -> {
                !isDiscounted && (productType == ProductType.LegacyProductType.RX_CONSA ||
                    productType == ProductType.LegacyProductType.GV_PRESA)
            }
            is ProductType.GalileoProductType -> {
                !productType.isTaxi
            }
            else -> false
        }
    }
}
