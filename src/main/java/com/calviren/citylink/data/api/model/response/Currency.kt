package com.calviren.citylink.data.api.model.response

import java.math.BigDecimal

/**
 * A money amount in a trip response (the base cost of a road point or segment).
 */
data class Currency(val amount: BigDecimal?)
