/*
 * Holds one tag agreement from an API response: its identifiers and type, retailer and product,
 * primary and alternate accounts, validity dates, latest transaction, balance, links, tag, payment
 * method and vehicle class, as plain immutable values.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.citylink.data.api.model.response.vehicle.ApiLastDetectedVehicleInfo
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import com.calviren.lib.tuapi.data.model.ApiVehicleClass
import java.util.Date

/**
 * Only lastDetectedVehicleInfo is declared nullable, so callers must handle its absence; every
 * other property is non-null.
 */
data class ApiTagAgreement(
        val agreementIdentifier: String,
        val agreementType: String,
        val retailer: Retailer,
        val product: Product
                ,
        val primaryAccount: ApiAccount,
        val alternateAccount: ApiAccount,
        val startDate: Date,
        val endDate: Date,
        val transactionId: String,
        val transactionDate: Date,
        val balance: ApiCurrencyAmount,
        val links: List<Link>,
        val etag: ApiTag,
        val externalIdentifier: String,
        val paymentMethod: ApiPaymentMethod,
        val vehicleClass: ApiVehicleClass,
        val lastDetectedVehicleInfo: ApiLastDetectedVehicleInfo?
)
