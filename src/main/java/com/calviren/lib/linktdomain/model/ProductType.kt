/*
 * Models account products as a sealed hierarchy with two families. Galileo types are Postpaid or
 * Prepaid, and Prepaid may carry a taxi type. Legacy types are a fixed enum in which each entry
 * carries a tenant, a product code, a display name and a prepaid flag. Every type reports isTaxi
 * and overrides isPrepaid and getDisplayName from ProductTypeWithUnknownTaxiType. A legacy type is
 * resolved from its code string through fromProductCode.
 */
package com.calviren.lib.linktdomain.model

import java.util.NoSuchElementException

sealed interface ProductType : ProductTypeWithUnknownTaxiType {

    val isTaxi: Boolean

    sealed class GalileoProductType : ProductType {

        override fun isPrepaid(): Boolean
            = this is Prepaid

        override val isTaxi: Boolean
            get() = when (this) {
                is Prepaid -> taxiType != null
                is Postpaid -> false
            }

        override fun getDisplayName(): String
            = when (this) {
                is Prepaid -> "Prepaid"
                is Postpaid -> "Postpaid"
            }

        object Postpaid : GalileoProductType()
        data class Prepaid(val taxiType: TaxiType?) : GalileoProductType()

        enum class TaxiType {
            TAXI_DRIVER,
            TAXI_OWNER
        }
    }

    enum class LegacyProductType(
        val tenant: Tenant,
        val code: String,
        private val displayName: String,
        private val isPrepaid: Boolean
    ) : ProductType {
        CL_ACCES(Tenant.LINKT_VIC, "CL-ACCES", "Access", false),
        CL_SPPAY(Tenant.LINKT_VIC, "CL-SPPAY", "Everyday Prepay", true),
        CL_TXDPP(Tenant.LINKT_VIC, "CL-TXDPP", "Taxi Driver Pre-Pay", true),
        CL_PAYG(Tenant.LINKT_VIC, "CL-PAYG", "Everyday Pay-As-You-Go", false),

        RX_CONSA(Tenant.LINKT_NSW, "RX-CONSA", "Tag", true),
        RX_TGLSS(Tenant.LINKT_NSW, "RX-TGLSS", "Tagless", false),
        LINKTGO(Tenant.LINKT_NSW, "LINKTGO", "LinktGO", false),

        GV_PRESA(Tenant.LINKT_QLD, "GV-PRESA", "Prepaid", true),
        ;

        val canBeTagless: Boolean
            get() = when (this) {
                CL_ACCES,
                RX_TGLSS,
                LINKTGO,
                GV_PRESA,
                    -> true
                CL_SPPAY,
                CL_PAYG,
                CL_TXDPP,
                RX_CONSA,
                    -> false
            }

        override val isTaxi: Boolean
            get() = this == CL_TXDPP

        override fun getDisplayName(): String = displayName

        override fun isPrepaid(): Boolean = isPrepaid

        companion object {
            /**
             * Matches the code exactly and case-sensitively: "CL-PAYG" gives CL_PAYG, but
             * "cl-payg" makes first throw, and that exception is rethrown as
             * IllegalArgumentException.
             */
            fun fromProductCode(productCode: String): LegacyProductType {
                return try {
                    entries.first { it.code == productCode }
                } catch (e: NoSuchElementException) {
                    throw IllegalArgumentException("Invalid product code: '$productCode'")
                }
            }
        }
    }
}
