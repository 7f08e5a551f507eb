package tenant

import com.calviren.citylink.domain.model.Feature
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import kotlinx.coroutines.CancellationException

/**
 * Each tenant has its own feature toggle for the prompt to order a tag.
 */
class PromptToOrderTagAvailabilityManagerImpl(
    private val appConfigRepository: ConfigGateway,
) : PromptToOrderTagAvailabilityManager {

    override suspend fun checkTenant(requestedTenant: Tenant): Boolean = try {
        val feature = when (requestedTenant) {
            Tenant.LINKT_VIC -> Feature.TOGGLE_VIC_PROMPT_TAG_ENABLED
            Tenant.LINKT_NSW -> Feature.TOGGLE_NSW_PROMPT_TAG_ENABLED
            Tenant.LINKT_QLD -> Feature.TOGGLE_QLD_PROMPT_TAG_ENABLED
        }
        appConfigRepository.isFeatureEnabled(feature)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // A failed toggle lookup does not offer the prompt.
        false
    }
}
