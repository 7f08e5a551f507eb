package usecase

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation
import com.calviren.lib.linktdomain.model.Address
import java.util.Optional

/**
 * Checks the vehicle list of a sign-up against the chosen product: a product with a tag needs at
 * least one vehicle that orders a tag, and ordered tags need a delivery address.
 */
class VehicleListValidator(private val product: SignupProduct) {

    /**
     * @property numTags vehicles that order a tag
     * @property hasEnoughTags the list orders the tags the product needs
     * @property showTagOptions tag delivery options apply (the product has a tag and tags are ordered)
     */
    data class VehicleListMetadata(
        val numTags: Int,
        val hasEnoughTags: Boolean,
        val showTagOptions: Boolean
    )

    fun parseVehicles(vehicles: List<VehicleAndTagInformation.VehicleListEntry>): VehicleListMetadata {
        val numTags = vehicles.count { it.requiresTag == true }
        return VehicleListMetadata(
            numTags = numTags,
            hasEnoughTags = !product.tag || numTags > 0,
            showTagOptions = product.tag && numTags > 0
        )
    }

    fun isContinueEnabled(showTagOptions: Boolean, hasEnoughTags: Boolean, deliveryAddress: Optional<Address>): Boolean =
        hasEnoughTags && (!showTagOptions || deliveryAddress.isPresent)
}
