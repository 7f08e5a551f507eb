/*
 * Models the product options offered during sign up as a serializable sealed hierarchy, where each
 * option carries a product config and an opening fee. Six variants take a non-null fee in their
 * constructor, while four hold the fee as a nullable property outside the constructor.
 * toProductType maps only the prepaid and postpaid variants to a Galileo product type, so any
 * other option must be kept out of the sign up details flow.
 */
package com.calviren.citylink.features.signup.domain.model.productselect

import com.calviren.lib.linktdomain.model.ProductType
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductSelectOption {
    /**
     * The fee is nullable here so variants that have a fee can narrow it to a non-null constructor
     * property, while the others keep a nullable one.
     */
    abstract val openingFee: BigDecimal?
    abstract val config: ProductConfigList.Product

    @Serializable
    data class LinktCommercial(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktCommercialTaxiOwner(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktPostpaid(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktPrepaid(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktPrepaidTaxiDriver(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktPrepaidTaxiOwner(
        @Contextual override val openingFee: BigDecimal,
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption()

    @Serializable
    data class LinktAccount(
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption() {
        // Serialized, but not part of equals, hashCode, toString or copy
        @Contextual
        override var openingFee: BigDecimal? = null
            /**
             * The class body assigns the fee nowhere, so apart from its null default only
             * deserialization can give it a value.
             */
            private set
    }

    @Serializable
    data class LinktPass(
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption() {
        // Serialized, but not part of equals, hashCode, toString or copy
        @Contextual
        override var openingFee: BigDecimal? = null
            private set
    }

    @Serializable
    data class LinktGOShortTerm(
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption() {
        // Serialized, but not part of equals, hashCode, toString or copy
        @Contextual
        override var openingFee: BigDecimal? = null
            private set
    }

    @Serializable
    data class LinktGOOngoing(
        override val config: ProductConfigList.Product,
    ) : ProductSelectOption() {
        // Serialized, but not part of equals, hashCode, toString or copy
        @Contextual
        override var openingFee: BigDecimal? = null
            private set
    }

    /**
     * Picks the product type by matching the concrete variant. For example, LinktPrepaidTaxiOwner
     * gives Prepaid(TAXI_OWNER) and plain LinktPrepaid gives Prepaid(null) with no taxi type. Any
     * of the six other variants, such as LinktPass, throws an IllegalStateException through error.
     */
    fun toProductType(): ProductType.GalileoProductType {
        return when (this) {
            is LinktPrepaid -> ProductType.GalileoProductType.Prepaid(null)
            is LinktPostpaid -> ProductType.GalileoProductType.Postpaid
            is LinktPrepaidTaxiDriver -> ProductType.GalileoProductType.Prepaid(ProductType.GalileoProductType.TaxiType.TAXI_DRIVER)
            is LinktPrepaidTaxiOwner -> ProductType.GalileoProductType.Prepaid(ProductType.GalileoProductType.TaxiType.TAXI_OWNER)
            else -> error(
                IllegalArgumentException("This product option should not enter the sign up details flow: $this"),
            )
        }
    }
}
